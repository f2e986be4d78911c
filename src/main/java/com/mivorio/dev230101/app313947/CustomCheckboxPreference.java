/*
 * A checkbox preference whose title may wrap over several lines instead of being held to one. Its
 * four constructors pass straight to the superclass, so it can be inflated from XML or built in
 * code. After the normal bind, it only changes the title view.
 */
package com.mivorio.dev230101.app313947;

import android.content.Context;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomCheckboxPreference extends CheckBoxPreference {

    public CustomCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckboxPreference(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        // If the bound layout has no view with the platform title id, the title keeps whatever
        // styling the layout gave it.
        if (title != null) {
            title.setSingleLine(false);
        }
    }
}
