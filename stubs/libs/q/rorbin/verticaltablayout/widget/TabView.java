// Stand-in for VerticalTabLayout (not served here): only the members this app calls.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One tab: a centred title whose colour follows the selection state.
 */
public class TabView extends FrameLayout implements ITabView {

    private final TextView titleView;
    private TabTitle title;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding / 2, padding, padding / 2, padding);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(TabTitle title) {
        this.title = title;
        titleView.setText(title.getContent());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.getTextSize());
        refreshColor();
    }

    /**
     * Colour here follows the View selected flag, which VerticalTabLayout sets; the library's tabs
     * keep a checked state instead.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refreshColor();
    }

    private void refreshColor() {
        titleView.setTextColor(isSelected() ? title.getColorSelected() : title.getColorNormal());
    }
}
