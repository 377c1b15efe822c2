/*
 * Click handler that empties the activity's search field, does nothing when the field is null, and
 * prints any exception instead of letting it escape.
 */
package com.soltanex.recipes;

import android.view.View;

 class SearchClearListener implements View.OnClickListener
 {
     final RecipesActivity activity;

     SearchClearListener(RecipesActivity activity)
     {
         this.activity = activity;
     }

     public void onClick(View view)
     {
         try
         {
             if(activity.searchInput != null)
             {
                 activity.searchInput.setText("");
             }
         }
         catch(Exception exception)
         {
             exception.printStackTrace();
         }
     }
 }
