/*
 * Handles a simple entry item by jumping to that item's entry with the clicked view's context.
 */
package app.home.entrysimple.binding;

import android.view.View;

import com.calvera.home.view.entrysimple.vm.ItemEntrySimpleVM;

import app.base.tools.AppUtils;

public class EntrySimpleBinding {

    public void bind(View view,ItemEntrySimpleVM itemVM){

        AppUtils.jumpToEntry(
                view.getContext(),
                itemVM.entry
        );
    }
}
