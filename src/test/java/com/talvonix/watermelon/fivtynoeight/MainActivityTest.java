package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.talvonix.watermelon.fivtynoeight.activity.MainActivity;
import com.talvonix.watermelon.fivtynoeight.fragment.FirstFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FiveFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.FourFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.SecondFragment;
import com.talvonix.watermelon.fivtynoeight.fragment.ThirdFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends AppTestCase {

    @Test
    public void eachBottomTabShowsItsPageOnly() {
        MainActivity main = startMain();
        Class<?>[] pages = {FirstFragment.class, SecondFragment.class, ThirdFragment.class, FourFragment.class, FiveFragment.class};
        LinearLayout tabs = main.findViewById(R.id.main_tabs);
        assertTrue(fragment(main, FirstFragment.class).isVisible());
        for (int selected : new int[]{1, 2, 3, 4, 0}) {
            click(tabs.getChildAt(selected));
            for (int i = 0; i < pages.length; i++) {
                assertEquals(pages[i].getSimpleName(), i == selected, ((android.support.v4.app.Fragment) fragment(main, pages[i])).isVisible());
                assertEquals(i == selected, tabs.getChildAt(i).isSelected());
            }
        }
    }

    @Test
    public void privacyDialogShowsUntilItsButtonIsPressed() {
        startMain();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        first.dismiss();
        startMain();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("dismissed without the button, it shows again", second != first && second.isShowing());
        click(second.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(second.isShowing());
        startMain();
        assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
    }
}
