package adapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.circsched.R;
import com.meldatro.apps.circsched.view.ScrollArrowView;

import java.util.Arrays;

/** Static view helpers called by the bindings, the row holders and ScheduleItemView. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Paints a colour swatch; the swatch views carry no image, so the colour goes on the background. */
    public static void setColor(ImageView view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setImageTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static void setTextColorCompat(TextView view, int color) {
        view.setTextColor(color);
    }

    /** Shows the arrow while the view can still scroll down, rechecked on every layout and scroll. */
    public static void bindScrollArrow(ScrollArrowView arrow, NestedScrollView scrollView) {
        // The cast picks NestedScrollView's own listener type; without it the lambda would match
        // two setOnScrollChangeListener overloads.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> showArrow(arrow, v));
        // Layout changes cover content that grows or shrinks without any scroll, including the
        // first layout.
        scrollView.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> showArrow(arrow, v));
    }

    public static void bindScrollArrow(ScrollArrowView arrow, RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                showArrow(arrow, view);
            }
        });
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> showArrow(arrow, v));
    }

    public static void bindScrollView(ScrollArrowView arrow, NestedScrollView scrollView) {
        bindScrollArrow(arrow, scrollView);
    }

    public static void bindText(TextView view, String text) {
        // Null becomes an empty string, so the view is cleared.
        view.setText(text == null ? "" : text);
    }

    /** Shows a code_theme value by its theme label. */
    public static void bindValueText(TextView view, String value) {
        // code_theme and theme are parallel arrays, so a label sits at its code's index. A value
        // not in code_theme is shown as is, and null as empty text.
        int index = Arrays.asList(view.getResources().getStringArray(R.array.code_theme)).indexOf(value);
        view.setText(index >= 0 ? view.getResources().getStringArray(R.array.theme)[index] : value == null ? "" : value);
    }

    private static void showArrow(ScrollArrowView arrow, View view) {
        // Direction 1 asks whether the content can still move down. At the bottom, or when
        // everything fits, the arrow is taken out of layout.
        arrow.setVisibleArrow(view.canScrollVertically(1) ? View.VISIBLE : View.GONE);
    }
}
