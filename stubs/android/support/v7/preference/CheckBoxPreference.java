// Stand-in for the support library's android.support.v7.preference.CheckBoxPreference, which no
// registry serves: a platform CheckBoxPreference that hands its bound row to a(e), under the
// shortened names that CustomCheckboxPreference calls.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CheckBoxPreference extends android.preference.CheckBoxPreference {
    public CheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxPreference(Context context) {
        super(context);
    }

    @Override
    protected void onBindView(View view) {
        a(new e(view));
    }

    /** Binds the row's title, summary and checkbox through the platform. */
    public void a(e holder) {
        super.onBindView(holder.itemView);
    }
}
