/*
 * Closes the vegetarian filter dialog without changing anything. It logs the current
 * appData.vegRecipe and cancels the dialog, leaving preferences as they were.
 */
package com.soltanex.recipes;

import android.content.DialogInterface;
import android.util.Log;

class VegFilterCancelListener implements DialogInterface.OnClickListener {
    final VegFilterClickListener owner;

    VegFilterCancelListener(VegFilterClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.d("AMI.lIntVeg", String.valueOf(this.owner.activity.appData.vegRecipe));
        dialog.cancel();
    }
}
