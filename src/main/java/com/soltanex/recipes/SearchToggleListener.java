package com.soltanex.recipes;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

 /**
  * Toggles the search panel and asks for the soft keyboard.
  */
 class SearchToggleListener implements View.OnClickListener
 {
     final RelativeLayout panel;
     final RecipesActivity activity;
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
             // 8 is View.GONE and 0 is View.VISIBLE.
             if(panel.getVisibility() == 8)
             {
                 panel.setVisibility(0);
             } else
             {
                 panel.setVisibility(8);
             }
             // The keyboard is requested on every toggle when focusView is set, and it targets
             // activity.searchInput.
             if(focusView != null)
             {
                 InputMethodManager methodManager = ((InputMethodManager)activity.getSystemService("input_method"));
                 methodManager.showSoftInput(activity.searchInput, 1);
             }
         }
         catch(Exception exception)
         {
             exception.printStackTrace();
         }
     }
 }
