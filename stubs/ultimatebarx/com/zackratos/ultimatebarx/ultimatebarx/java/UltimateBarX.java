// Stands in for UltimateBarX (com.zackratos.ultimatebarx:ultimatebarx), which the registry doesn't serve: sets the
// status bar of an activity (transparent, content drawn under it or not, light or dark icons).
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

public class UltimateBarX {

    public static Operator statusBarOnly(FragmentActivity activity) {
        return new Operator(activity);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static class Operator {
        private final FragmentActivity activity;
        private boolean fitWindow = true;
        private boolean light;

        Operator(FragmentActivity activity) {
            this.activity = activity;
        }

        public Operator fitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
            return this;
        }

        public Operator light(boolean light) {
            this.light = light;
            return this;
        }

        public void apply() {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            WindowCompat.setDecorFitsSystemWindows(window, fitWindow);
            new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
        }
    }
}
