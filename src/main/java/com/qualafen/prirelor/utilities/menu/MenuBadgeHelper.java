/*
 * Works on menu items that use custom action views, finding child views inside them by resource
 * id. It toggles badge views, sets a count on the messages item, and routes action-view clicks
 * back into the host's options handling. Every method looks the item up with findItem and reads
 * its action view, so the menu must already be inflated and the item must have one.
 */
package com.qualafen.prirelor.utilities.menu;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.prirelor.ui_components.BkCountBadgeMessages;
import com.qualafen.prirelor.R;

public class MenuBadgeHelper {
  public static void showBadge(Menu menu, int menuItemResId, int badgeResId, boolean show) {

    final MenuItem item = menu.findItem(menuItemResId);
    final View badgeView = item.getActionView().findViewById(badgeResId);
    badgeView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public static void showCountBadge(Menu menu, int menuItemResId, int badgeResId, int badgeResIdCount) {

    final MenuItem item = menu.findItem(menuItemResId);
    final View badgeView = item.getActionView().findViewById(badgeResId);
    // A count of zero or less hides the badge on the given item.
    badgeView.setVisibility(badgeResIdCount > 0 ? View.VISIBLE : View.GONE);

    // The count always goes to the badge inside the messages item, whichever menuItemResId was
    // passed for the visibility toggle.
    final MenuItem messagesMenuItem = menu.findItem(R.id.menu_messages);
    BkCountBadgeMessages badgeCountView = (BkCountBadgeMessages) messagesMenuItem.getActionView().findViewById(
        R.id.badge);
    badgeCountView.setCountNumber(badgeResIdCount);
  }

  /**
   * A menu item with an action view does not reach onOptionsItemSelected by itself, so taps on the
   * view are forwarded to the activity with the same item.
   */
  public static void fixClick(final AppCompatActivity activity, Menu menu, int menuItemResId) {
    final MenuItem item = menu.findItem(menuItemResId);
    item.getActionView().setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            activity.onOptionsItemSelected(item);
          }
        }
    );
  }

  /**
   * Same forwarding as the activity overload, for items handled by a fragment.
   */
  public static void fixClick(final Fragment fragment, Menu menu, int menuItemResId) {
    final MenuItem item = menu.findItem(menuItemResId);
    item.getActionView().setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            fragment.onOptionsItemSelected(item);
          }
        }
    );
  }
}
