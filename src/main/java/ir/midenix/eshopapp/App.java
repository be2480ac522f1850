package ir.midenix.eshopapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open screens so the home button can close them all and return to MainActivity.
 */
public class App {
    private static List<Activity> Forms = new ArrayList<>();

    public static void AddForm(Activity form) {
        for (Iterator<Activity> it = Forms.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing())
                it.remove();
        }
        Forms.add(form);
    }

    public static void CloseAll() {
        for (Activity form : Forms) {
            if (!form.isFinishing())
                form.finish();
        }
        Forms.clear();
    }
}
