/*
 * Shows one zoomable image for a pager page: newInstance stores the URL in the arguments, onCreate
 * reads it back, and onCreateView loads it with Glide into the PinchImageView. Tapping the image
 * closes the hosting activity.
 */
package com.nordalio.android.index.homedetail.touch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordalio.android.R;

import me.jessyan.autosize.internal.CustomAdapt;

public class PhotoFragment extends Fragment implements CustomAdapt {
    private PinchImageView mPhotoView;
    private String url;

    public static PhotoFragment newInstance(String img) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the URL survives the system recreating the fragment.
        args.putString("url", img);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.detail_fragment_img, container, false);
        mPhotoView = (PinchImageView) v.findViewById(R.id.photoview);
        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity rather than popping the fragment ends the whole gallery or
                // viewer.
                getActivity().finish();
            }
        });

        // The same colour resource is shown while loading and when the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.color.color_f6f6f6).error(R.color.color_f6f6f6);

        // override sets an 1100×1100 pixel target, so larger images are downsampled before
        // display.
        Glide.with(getContext()).load(url).apply(options).override(1100, 1100).into(mPhotoView);
        return v;
    }

    @Override
    public float getSizeInDp() {
        // Same AutoSize setting as the gallery: height-based at 812dp.
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
