/*
 * Click handler that shows the panel when it is gone and hides it otherwise, then asks for the
 * soft keyboard when a focus view was supplied. Any exception during the toggle is printed and the
 * click otherwise has no effect.
 */
package com.soltanex.recipes;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

 class SearchToggleListener implements View.OnClickListener
 {
     final RelativeLayout panel;
     final RecipesActivity activity;
     /**
      * Only tested for null here.
      */
     final View focusView;

     SearchToggleListener(RecipesActivity activity, RelativeLayout panel, View focusView)
     {
         this.activity = activity;
         this.panel = panel;
         this.focusView = focusView;
     }

     public void onClick(View view)
     {
         try
         {
             // Only GONE counts as hidden, so a panel that is INVISIBLE is set to GONE on the
             // first click and stays unseen.
             if(panel.getVisibility() == View.GONE)
             {
                 panel.setVisibility(View.VISIBLE);
             } else
             {
                 panel.setVisibility(View.GONE);
             }
             // The keyboard is requested on every toggle when focusView is set, and it targets
             // activity.searchInput.
             if(focusView != null)
             {
                 InputMethodManager methodManager = ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE));
                 // SHOW_IMPLICIT marks the request as one the user did not explicitly make.
                 methodManager.showSoftInput(activity.searchInput, InputMethodManager.SHOW_IMPLICIT);
             }
         }
         catch(Exception exception)
         {
             exception.printStackTrace();
         }
     }
 }
