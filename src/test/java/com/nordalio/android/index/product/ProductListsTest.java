/*
 * Opens each special goods area from its picture on the home tab and checks the notice line and
 * the goods names the area lists. open builds a new MainActivity each time, waits until the
 * picture grid shows the wanted name, clicks that row and builds whichever screen was started.
 * names reads the name at every adapter position in order. The ruby area also checks that its red
 * beans sort flips between ascending and descending on repeated taps.
 */
package com.nordalio.android.index.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import com.nordalio.android.index.ruby.RubyActivity;
import com.nordalio.android.index.wholesale.WholesaleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class ProductListsTest extends AppTestCase {

    /** Opens an area screen by tapping its category picture on the home tab. */
    private static <T extends Activity> T open(Class<T> screen, String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.findViewById(R.id.index_recyclerview).getRootView();
        waitUntil("home pictures", () -> {
            layOut(root);
            View pictures = main.findViewById(R.id.rv_home_pic);
            return pictures != null && texts(pictures).contains(name);
        });
        RecyclerView pictures = main.findViewById(R.id.rv_home_pic);
        // Every row containing the name is clicked, not only the first; the check below then takes
        // the first screen that was started.
        for (int i = 0; i < pictures.getChildCount(); i++) {
            if (texts(pictures.getChildAt(i)).contains(name)) {
                pictures.getChildAt(i).performClick();
            }
        }
        // The click only records an intent; the area screen is built from that same intent so its
        // extras reach it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static List<String> names(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv_product);
        waitUntil("goods", () -> rv.getAdapter().getItemCount() > 0);
        layOut(rv);
        List<String> out = new ArrayList<>();
        // Reads by adapter position, so each position needs a laid-out holder after the layout
        // above, which holds while all goods fit in the list at once.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            out.add(((TextView) row.findViewById(R.id.tv_item_likename)).getText().toString());
        }
        return out;
    }

    @Test
    public void areasListTheirGoods() {
        ProductAreaActivity product = open(ProductAreaActivity.class, "产品区");
        TextView notice = product.findViewById(R.id.play_control_tv);
        waitUntil("notice", () -> notice.getText().toString().equals("好货专区每日 10 点上新"));
        assertEquals("[智能手机 X1, 电饭煲, 红富士苹果 5斤, 碎花连衣裙]", names(product).toString());

        WholesaleActivity wholesale = open(WholesaleActivity.class, "批发区");
        TextView wholesaleNotice = wholesale.findViewById(R.id.play_control_tv);
        waitUntil("notice", () -> wholesaleNotice.getText().toString().equals("团购专区每周一开团"));
        assertEquals("[快充数据线, 赣南脐橙 5斤, 不粘炒锅]", names(wholesale).toString());

        RubyActivity ruby = open(RubyActivity.class, "红宝区");
        // The ruby area is only checked for its four goods before sorting.
        assertEquals(4, names(ruby).size());
        // Red beans sort: first tap ascending, second descending; each starts again at page one.
        ruby.findViewById(R.id.rt_ruby_reddou).performClick();
        // names lays the list out on each check, so the first name is read from the current rows
        // after the reload.
        waitUntil("beans up", () -> names(ruby).get(0).equals("智能手机 Lite"));
        ruby.findViewById(R.id.rt_ruby_reddou).performClick();
        waitUntil("beans down", () -> names(ruby).get(0).equals("铸铁汤锅"));
        // Still four goods after two sorts, which shows each sort reloaded page one rather than
        // appending to it.
        assertEquals(4, names(ruby).size());
    }
}
