/*
 * Handles Ok in the vegetarian filter dialog. It turns the state of the dialog's checkbox into
 * appData.vegRecipe and stores it, and the dialog closes on its own after the button click.
 */
package com.soltanex.recipes;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

class VegFilterOkListener implements DialogInterface.OnClickListener {
    final VegFilterClickListener owner;
    /**
     * The same CheckBox shown in the dialog, read at the moment Ok is pressed rather than when the
     * dialog was built.
     */
    private final CheckBox checkBox;

    VegFilterOkListener(VegFilterClickListener owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The editor is obtained outside the try, so a failure here escapes the click handler
        // instead of being swallowed.
        SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(this.owner.activity).edit();
        try {
            // The checkbox maps to vegRecipe 1 or 0. The value is stored under "veginput" in
            // default shared preferences, committed synchronously, then also passed to
            // appData.saveVegRecipe.
            if (this.checkBox.isChecked()) {
                this.owner.activity.appData.vegRecipe = 1;
                mEditor.putInt("veginput", this.owner.activity.appData.vegRecipe);
                mEditor.commit();
            } else {
                this.owner.activity.appData.vegRecipe = 0;
                mEditor.putInt("veginput", this.owner.activity.appData.vegRecipe);
                mEditor.commit();
            }
            // This runs after the commit, so the preference is already written even if
            // saveVegRecipe throws, and that exception is swallowed.
            this.owner.activity.appData.saveVegRecipe(this.owner.activity.appData.vegRecipe, this.owner.activity);
        } catch (Exception e) {
        }
    }
}
