// Stand-in for the AMap search SDK (outside service): only the members this app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * POI search. Answers from the place list in {@link Places}: the places within the bound's radius
 * of its centre (nearest first). One page is handed back, later, on the main looper with code 1000
 * (success), as the real service's callbacks are.
 */
public class PoiSearch {

    /** Result code for a successful search. */
    static final int CODE_SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private int pageSize = 20;
        private int pageNum = 1;

        /** The app asks for any place ("" keyword, category and city), so none of them narrows. */
        public Query(String keyword, String category, String city) {
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Pages count from 1; 0 is taken as the first page too.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place place : Places.ALL) {
            if (distanceFromCentre(place) > bound.radiusInMeters) {
                continue;
            }
            found.add(place);
        }
        Collections.sort(found, new Comparator<Places.Place>() {
            @Override
            public int compare(Places.Place a, Places.Place b) {
                return Double.compare(distanceFromCentre(a), distanceFromCentre(b));
            }
        });
        int page = Math.max(query.pageNum, 1) - 1;
        int from = Math.min(page * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        ArrayList<PoiItem> items = new ArrayList<>();
        for (Places.Place place : found.subList(from, to)) {
            items.add(new PoiItem(place, direction(place)));
        }
        return items;
    }

    private double distanceFromCentre(Places.Place place) {
        return Places.distance(bound.center.getLatitude(), bound.center.getLongitude(),
                place.latitude, place.longitude);
    }

    /**
     * The compass point (one of eight) in which the place lies, seen from the bound's centre.
     */
    private String direction(Places.Place place) {
        double lat1 = Math.toRadians(bound.center.getLatitude());
        double lat2 = Math.toRadians(place.latitude);
        double dLon = Math.toRadians(place.longitude - bound.center.getLongitude());
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        double bearing = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        String[] points = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        return points[(int) Math.round(bearing / 45) % 8];
    }
}
