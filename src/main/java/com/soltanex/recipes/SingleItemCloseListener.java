/*
 * Finishes the single recipe activity on click, which returns to the previous screen in the back
 * stack.
 */
package com.soltanex.recipes;

import android.view.View;

class SingleItemCloseListener implements View.OnClickListener {
    final SingleListItem item;

    SingleItemCloseListener(SingleListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.item.finish();
    }
}
