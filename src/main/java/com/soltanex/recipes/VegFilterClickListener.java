/*
 * Shows a dialog with one checkbox for the vegetarian-only filter, pre-checked from
 * appData.vegRecipe. Ok passes that checkbox to VegFilterOkListener to save the choice, and Cancel
 * goes to VegFilterCancelListener.
 */
package com.soltanex.recipes;

import android.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

class VegFilterClickListener implements View.OnClickListener {
    final Categorylist activity;

    VegFilterClickListener(Categorylist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception while building or showing the dialog is swallowed, and no dialog appears.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            CheckBox mCheckBox = new CheckBox(this.activity);
            mCheckBox.setText("Show Vegetarian Recipes only.");
            Log.d("SSSSSS", "AMI.lIntVeg=" + this.activity.appData.vegRecipe);
            // Only the value 1 checks the box. 0, or any other value, shows it unchecked.
            if (this.activity.appData.vegRecipe == 1) {
                mCheckBox.setChecked(true);
            } else {
                mCheckBox.setChecked(false);
            }
            LinearLayout layout = new LinearLayout(this.activity.getApplicationContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            layout.addView(mCheckBox, params);
            builder.setView(layout);
            builder.setTitle("Choose your type");
            // Because the dialog is not cancelable, back presses and outside taps do not close it,
            // so the user must choose Ok or Cancel. The checkbox instance is handed to the Ok
            // listener, which reads its state only when pressed.
            builder.setCancelable(false).setPositiveButton("Ok", new VegFilterOkListener(this, mCheckBox)).setNegativeButton("Cancel", new VegFilterCancelListener(this));
            builder.create().show();
        } catch (Exception e) {
        }
    }
}
