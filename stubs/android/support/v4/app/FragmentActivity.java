/*
 * Stand-in for the old Android support library's FragmentActivity (com.android.support, which no registry here serves).
 * Glide 3.7, the version the app's code is written for, names it in its Glide.with(...) overloads; the app never makes one.
 */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
