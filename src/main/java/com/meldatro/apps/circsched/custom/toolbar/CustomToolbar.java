/*
 * Turns a string style key into the toolbar's navigation icon. The constructor sets the defaults
 * (back enabled, key "back", the alpha back drawable), removes the content insets and applies the
 * elevation dimension. It then reads an optional backButtonBackground XML attribute and calls
 * updateBackKeyResId to map the final key to a drawable id. setDisplayHomeAsUpEnabled shows
 * whatever drawable id is stored at that moment. After changing the key through
 * setBackButtonBackground, call updateBackKeyResId before setDisplayHomeAsUpEnabled, or the old
 * icon is shown.
 */
package com.meldatro.apps.circsched.custom.toolbar;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import checks.NullChecks;

import com.meldatro.apps.circsched.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public final class CustomToolbar extends Toolbar {

    /**
     * Button that setOnBackClickListener wires the listener to; while it is null, the listener is
     * only stored in onBackClickListener.
     */
    public ImageButton backIb;
    public String backButtonBackground;
    public int backKeyResId;
    public boolean back;
    public View.OnClickListener onBackClickListener;
    public Context hostContext;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        back = true;
        // The default key comes from the shared store, so a toolbar with no XML attribute resolves
        // to ic_back_alpha.
        backButtonBackground = IconKeys.values.getBackKey();
        backKeyResId = R.drawable.ic_back_alpha;

        hostContext = context;
        // Zero insets, including the one after the navigation icon, let the icon and title sit at
        // the toolbar's edges with no gap.
        setContentInsetsAbsolute(0, 0);
        setContentInsetStartWithNavigation(0);

        // getDimension returns pixels as a float, and the cast drops the fraction: 10.5 becomes 10
        // before setElevation.
        int elevation = (int) getResources().getDimension(R.dimen.appbar_elevation);

        setElevation(elevation);
        // The typed array is recycled in the finally block even if reading an attribute throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.customToolbar);

        try {
            // A null or empty attribute keeps the default "back" key rather than replacing it with
            // nothing.
            if (!NullChecks.isNullOrEmpty(a.getString(R.styleable.customToolbar_backButtonBackground))) {
                this.backButtonBackground = a.getString(R.styleable.customToolbar_backButtonBackground);
            }
        } finally {
            a.recycle();
        }

        // Runs after the attribute is read, so the drawable matches the final key; "white_close"
        // from XML yields ic_close_white here.
        updateBackKeyResId(context);
    }

    /**
     * Runtime-retained annotation that holds the icon key strings through its nested singleton
     * store, which callers reach via IconKeys.values.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface IconKeys {

        /**
         * Each getter reads its static field at call time, so the keys that updateBackKeyResId
         * compares are whatever those fields hold when it runs.
         */
        final class IconKeyStore {

            public static final IconKeyStore instance;
            public static String backKey = "back";
            public static String closeKey = "close";
            public static String blackBackKey = "black_back";
            public static String whiteBackKey = "white_back";
            public static String whiteBgBlackBackKey = "white_bg_black_back";
            public static String blackBgWhiteBackKey = "black_bg_white_back";
            public static String blackCloseKey = "black_close";
            public static String whiteCloseKey = "white_close";
            public static String whiteBgBlackCloseKey = "white_bg_black_close";
            public static String blackBgWhiteCloseKey = "black_bg_white_close";

            static {
                IconKeyStore iconKeyStore = new IconKeyStore();
                instance = iconKeyStore;
            }

            public final String getBackKey() {
                return IconKeys.IconKeyStore.backKey;
            }

            public final String getCloseKey() {
                return IconKeys.IconKeyStore.closeKey;
            }

            public final String getBlackBackKey() {
                return IconKeys.IconKeyStore.blackBackKey;
            }

            public final String getWhiteBackKey() {
                return IconKeys.IconKeyStore.whiteBackKey;
            }

            public final String getWhiteBgBlackBackKey() {
                return IconKeys.IconKeyStore.whiteBgBlackBackKey;
            }

            public final String getBlackBgWhiteBackKey() {
                return IconKeys.IconKeyStore.blackBgWhiteBackKey;
            }

            public final String getBlackCloseKey() {
                return IconKeys.IconKeyStore.blackCloseKey;
            }

            public final String getWhiteCloseKey() {
                return IconKeys.IconKeyStore.whiteCloseKey;
            }

            public final String getWhiteBgBlackCloseKey() {
                return IconKeys.IconKeyStore.whiteBgBlackCloseKey;
            }

            public final String getBlackBgWhiteCloseKey() {
                return IconKeys.IconKeyStore.blackBgWhiteCloseKey;
            }
        }

        /**
         * Interface fields are implicitly public static final, so this is one shared reference to
         * the store's singleton.
         */
        IconKeys.IconKeyStore values = IconKeys.IconKeyStore.instance;
    }

    // Picks the navigation icon drawable that matches the configured back button style key.
    public final void updateBackKeyResId(Context context) {
        // A key that matches no branch leaves backKeyResId as it was, and Objects.equals lets a
        // null key fall through every branch without throwing.
        String backButtonBackground = this.backButtonBackground;
        IconKeys.IconKeyStore iconKeys = IconKeys.values;
        if (Objects.equals(backButtonBackground, iconKeys.getBackKey())) {
            this.backKeyResId = R.drawable.ic_back_alpha;
        } else if (Objects.equals(this.backButtonBackground, iconKeys.getBlackBackKey())) {
            this.backKeyResId = R.drawable.ic_back_black;
        } else if (Objects.equals(this.backButtonBackground, iconKeys.getWhiteBackKey())) {
            this.backKeyResId = R.drawable.ic_back_white;
        } else if (Objects.equals(this.backButtonBackground, iconKeys.getWhiteBgBlackBackKey())) {
            this.backKeyResId = R.drawable.ic_back_white_bg_black;
        } else if (Objects.equals(this.backButtonBackground, iconKeys.getBlackBgWhiteBackKey())) {
            this.backKeyResId = R.drawable.ic_back_black_bg_white;
        } else if (Objects.equals(this.backButtonBackground, iconKeys.getCloseKey())) {
            this.backKeyResId = R.drawable.ic_close_alpha;
        } else if (Objects.equals(this.backButtonBackground, iconKeys.getBlackCloseKey())) {
            this.backKeyResId = R.drawable.ic_close_black;
        } else if (Objects.equals(this.backButtonBackground, iconKeys.getWhiteCloseKey())) {
            this.backKeyResId = R.drawable.ic_close_white;
        } else if (Objects.equals(this.backButtonBackground, iconKeys.getWhiteBgBlackCloseKey())) {
            this.backKeyResId = R.drawable.ic_close_white_bg_black;
        } else if (Objects.equals(this.backButtonBackground, iconKeys.getBlackBgWhiteCloseKey())) {
            this.backKeyResId = R.drawable.ic_close_black_bg_white;
        }
    }

    public final View.OnClickListener getOnBackClickListener() {
        return this.onBackClickListener;
    }

    public final int getBackKeyResId() {
        return this.backKeyResId;
    }

    public final ImageButton getBackIb() {
        return this.backIb;
    }

    public final void setDisplayHomeAsUpEnabled(boolean isSet) {
        if (isSet) {
            Context context = getContext();
            int i = android.R.attr.actionBarStyle;
            TypedArray a = context.obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, i, 0);

            try {
                // The icon comes from backKeyResId, not from the theme's homeAsUpIndicator, so it
                // reflects the last updateBackKeyResId or setBackKeyResId call.
                android.graphics.drawable.Drawable upIndicator = ContextCompat.getDrawable(getContext(), this.backKeyResId);
                setNavigationIcon(upIndicator);
            } finally {
                a.recycle();
            }
        } else {
            // Passing false removes the navigation icon entirely.
            setNavigationIcon(null);
        }
    }

    public final void setBack(boolean back) {
        this.back = back;
    }

    public final void setBackButtonBackground(String backButtonBackground) {
        // Stores the key only; the drawable id changes when updateBackKeyResId runs next.
        this.backButtonBackground = backButtonBackground;
    }

    public final void setBackKeyResId(int backKeyResId) {
        this.backKeyResId = backKeyResId;
    }

    public final void setOnBackClickListener(View.OnClickListener onClickListener) {
        // The listener is kept even when backIb is null; it reaches a button only if backIb is
        // already set at this call.
        this.onBackClickListener = onClickListener;
        ImageButton imageButton = this.backIb;
        if (imageButton != null) {
            imageButton.setOnClickListener(onClickListener);
        }
    }
}
