/*
 * Maps layout resource ids and root-view tags of this module's data-bound layouts to binding
 * classes, and maps numeric binding-variable ids back to their names. A lookup first turns a
 * platform layout id into a compact local number from 1 to 45 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number, checks the root view's tag against the one string
 * expected for that layout, and constructs the matching binding. getLayoutId works in the reverse
 * direction, from tag string to layout id, through LayoutTagLookup, and convertBrIdToString reads
 * BrIdLookup. Layouts outside this module yield null or 0 here and are left to the mappers
 * returned by collectDependencies.
 */
package com.melvilix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvilix.databinding.AlreadyChangedAccountFragmentBindingImpl;
import com.melvilix.databinding.AskForFeedbackFragmentBindingImpl;
import com.melvilix.databinding.ChangeAccountFragmentBindingImpl;
import com.melvilix.databinding.ChangeAccountSuccessFragmentBindingImpl;
import com.melvilix.databinding.CoinCollectOptionViewNewBindingImpl;
import com.melvilix.databinding.CreateAccountFragmentBindingImpl;
import com.melvilix.databinding.DialogCloseGameBindingImpl;
import com.melvilix.databinding.DialogConfirmWithdrawBindingImpl;
import com.melvilix.databinding.DialogLoseBindingImpl;
import com.melvilix.databinding.DialogTransactionBindingImpl;
import com.melvilix.databinding.DialogWonBindingImpl;
import com.melvilix.databinding.EditProfileFragmentBindingImpl;
import com.melvilix.databinding.FragmentContactUsBindingImpl;
import com.melvilix.databinding.FragmentEditProfileBindingImpl;
import com.melvilix.databinding.FragmentGameBindingImpl;
import com.melvilix.databinding.FragmentInviteFriendBindingImpl;
import com.melvilix.databinding.FragmentLanguageBindingImpl;
import com.melvilix.databinding.FragmentLeaderboardBindingImpl;
import com.melvilix.databinding.FragmentMainBindingImpl;
import com.melvilix.databinding.FragmentOffersBindingImpl;
import com.melvilix.databinding.FragmentProfileBindingImpl;
import com.melvilix.databinding.FragmentWithdrawBindingImpl;
import com.melvilix.databinding.IntroductionFragmentBindingImpl;
import com.melvilix.databinding.ItemFriendBindingImpl;
import com.melvilix.databinding.ItemLeaderboardBindingImpl;
import com.melvilix.databinding.ItemLeaderboardMyUserBindingImpl;
import com.melvilix.databinding.ItemNumberBindingImpl;
import com.melvilix.databinding.ItemProfileOptionBindingImpl;
import com.melvilix.databinding.ItemWithdrawHistoryDataBindingImpl;
import com.melvilix.databinding.ItemWithdrawOptionBindingImpl;
import com.melvilix.databinding.LoginFragmentBindingImpl;
import com.melvilix.databinding.MaintenanceFragmentBindingImpl;
import com.melvilix.databinding.NegativeFeedbackFragmentBindingImpl;
import com.melvilix.databinding.NegativeFeedbackSentFragmentBindingImpl;
import com.melvilix.databinding.NotificationViewBindingImpl;
import com.melvilix.databinding.NotificationsFragmentBindingImpl;
import com.melvilix.databinding.OfferwallFragmentBindingImpl;
import com.melvilix.databinding.PairingBranchFragmentBindingImpl;
import com.melvilix.databinding.PairingFragmentBindingImpl;
import com.melvilix.databinding.PositiveFeedbackFragmentBindingImpl;
import com.melvilix.databinding.RepairChangeAccountFragmentBindingImpl;
import com.melvilix.databinding.SplashFragmentBindingImpl;
import com.melvilix.databinding.TermsAndConditionsFragmentBindingImpl;
import com.melvilix.databinding.TestFragmentBindingImpl;
import com.melvilix.databinding.VerifyAccountFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module. It keeps no per-instance state, so every instance answers
 * from the same static tables, which are filled once when the class is initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 45 without gaps, one per data-bound layout. They serve only
   * as the switch labels in getDataBinder and as the values stored in INTERNAL_LAYOUT_ID_LOOKUP.
   * None may be 0, because 0 is what the lookup returns for an unknown layout id, and
   * getDataBinder treats 0 as a miss. Adding a layout needs a new unique number here, a put in
   * both static tables and a new switch case.
   */
  private static final int LAYOUT_ALREADYCHANGEDACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_ASKFORFEEDBACKFRAGMENT = 2;

  private static final int LAYOUT_CHANGEACCOUNTFRAGMENT = 3;

  private static final int LAYOUT_CHANGEACCOUNTSUCCESSFRAGMENT = 4;

  private static final int LAYOUT_COINCOLLECTOPTIONVIEWNEW = 5;

  private static final int LAYOUT_CREATEACCOUNTFRAGMENT = 6;

  private static final int LAYOUT_DIALOGCLOSEGAME = 7;

  private static final int LAYOUT_DIALOGCONFIRMWITHDRAW = 8;

  private static final int LAYOUT_DIALOGLOSE = 9;

  private static final int LAYOUT_DIALOGTRANSACTION = 10;

  private static final int LAYOUT_DIALOGWON = 11;

  /**
   * Distinct from LAYOUT_FRAGMENTEDITPROFILE (14). edit_profile_fragment and fragment_edit_profile
   * are two separate layouts with their own tags and binding classes, so their numbers must not be
   * merged or swapped.
   */
  private static final int LAYOUT_EDITPROFILEFRAGMENT = 12;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 13;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 14;

  private static final int LAYOUT_FRAGMENTGAME = 15;

  private static final int LAYOUT_FRAGMENTINVITEFRIEND = 16;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 17;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 18;

  private static final int LAYOUT_FRAGMENTMAIN = 19;

  private static final int LAYOUT_FRAGMENTOFFERS = 20;

  private static final int LAYOUT_FRAGMENTPROFILE = 21;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 22;

  private static final int LAYOUT_INTRODUCTIONFRAGMENT = 23;

  private static final int LAYOUT_ITEMFRIEND = 24;

  /**
   * item_leaderboard and item_leaderboard_my_user (the next constant) are separate layouts, and
   * each maps to its own binding class and tag string.
   */
  private static final int LAYOUT_ITEMLEADERBOARD = 25;

  private static final int LAYOUT_ITEMLEADERBOARDMYUSER = 26;

  private static final int LAYOUT_ITEMNUMBER = 27;

  private static final int LAYOUT_ITEMPROFILEOPTION = 28;

  private static final int LAYOUT_ITEMWITHDRAWHISTORYDATA = 29;

  private static final int LAYOUT_ITEMWITHDRAWOPTION = 30;

  private static final int LAYOUT_LOGINFRAGMENT = 31;

  private static final int LAYOUT_MAINTENANCEFRAGMENT = 32;

  private static final int LAYOUT_NEGATIVEFEEDBACKFRAGMENT = 33;

  private static final int LAYOUT_NEGATIVEFEEDBACKSENTFRAGMENT = 34;

  /**
   * notification_view (35) and notifications_fragment (36) differ by one word. Keep each number
   * paired with its own layout in the table below and in the switch.
   */
  private static final int LAYOUT_NOTIFICATIONVIEW = 35;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 36;

  private static final int LAYOUT_OFFERWALLFRAGMENT = 37;

  private static final int LAYOUT_PAIRINGBRANCHFRAGMENT = 38;

  private static final int LAYOUT_PAIRINGFRAGMENT = 39;

  private static final int LAYOUT_POSITIVEFEEDBACKFRAGMENT = 40;

  private static final int LAYOUT_REPAIRCHANGEACCOUNTFRAGMENT = 41;

  private static final int LAYOUT_SPLASHFRAGMENT = 42;

  private static final int LAYOUT_TERMSANDCONDITIONSFRAGMENT = 43;

  private static final int LAYOUT_TESTFRAGMENT = 44;

  /**
   * Highest local number. It equals the count of layouts, which is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and LayoutTagLookup.idsByTag.
   */
  private static final int LAYOUT_VERIFYACCOUNTFRAGMENT = 45;

  /**
   * Keyed by platform layout resource id (R.layout values) and valued by the local numbers above.
   * SparseIntArray.get returns 0 for an absent key, so any id not put in the static block below
   * reads as 0, and getDataBinder then returns null. The 45 is an initial capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Filled once during class initialization, before any method of this class can run, so lookups
    // never see a half-built table. Each R.layout id is put once; a second put with the same key
    // would overwrite the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.already_changed_account_fragment, LAYOUT_ALREADYCHANGEDACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.ask_for_feedback_fragment, LAYOUT_ASKFORFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.change_account_fragment, LAYOUT_CHANGEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.change_account_success_fragment, LAYOUT_CHANGEACCOUNTSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.coin_collect_option_view_new, LAYOUT_COINCOLLECTOPTIONVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.create_account_fragment, LAYOUT_CREATEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.dialog_close_game, LAYOUT_DIALOGCLOSEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.dialog_confirm_withdraw, LAYOUT_DIALOGCONFIRMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.dialog_lose, LAYOUT_DIALOGLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.dialog_transaction, LAYOUT_DIALOGTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.dialog_won, LAYOUT_DIALOGWON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_invite_friend, LAYOUT_FRAGMENTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.introduction_fragment, LAYOUT_INTRODUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.item_leaderboard_my_user, LAYOUT_ITEMLEADERBOARDMYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.item_number, LAYOUT_ITEMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.item_profile_option, LAYOUT_ITEMPROFILEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.item_withdraw_history_data, LAYOUT_ITEMWITHDRAWHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.item_withdraw_option, LAYOUT_ITEMWITHDRAWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.maintenance_fragment, LAYOUT_MAINTENANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.negative_feedback_fragment, LAYOUT_NEGATIVEFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.negative_feedback_sent_fragment, LAYOUT_NEGATIVEFEEDBACKSENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.notification_view, LAYOUT_NOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.offerwall_fragment, LAYOUT_OFFERWALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.pairing_branch_fragment, LAYOUT_PAIRINGBRANCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.pairing_fragment, LAYOUT_PAIRINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.positive_feedback_fragment, LAYOUT_POSITIVEFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.repair_change_account_fragment, LAYOUT_REPAIRCHANGEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.terms_and_conditions_fragment, LAYOUT_TERMSANDCONDITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.test_fragment, LAYOUT_TESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvilix.R.layout.verify_account_fragment, LAYOUT_VERIFYACCOUNTFRAGMENT);
  }

  /**
   * Returns the mappers of the libraries this module depends on, so a caller holding this mapper
   * can also resolve layouts it does not own. Each call builds a fresh list holding three fresh
   * mapper instances; none of them is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and the order of the adds is the order of
    // the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Base adapters mapper of the data binding library itself; the next two mappers come from
    // other packages this module builds against.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.monetizationlib.data.DataBinderMapperImpl());
    result.add(new com.monlixv2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It returns null when
   * layoutId is not one of this module's 45 layouts, throws RuntimeException when the root has no
   * tag, and throws IllegalArgumentException when the tag does not equal the string expected for
   * that layout. Example: layoutId R.layout.dialog_won maps to 11, the switch reaches
   * LAYOUT_DIALOGWON, the tag "layout/dialog_won_0" matches, and a new DialogWonBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the local number. An id from another module, or any other
    // unlisted integer, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are this module's layouts. A 0 skips straight to the final return null
    // without reading the view, so a foreign layout with an untagged root does not throw here.
    if(localizedLayoutId > 0) {
      // The root's tag tells which layout the view was inflated from. It is read only after the
      // layout is known to be this module's.
      final Object tag = view.getTag();
      // A null tag cannot match any case, so the method fails fast with a RuntimeException.
      // Returning null instead would look like an unknown layout.
      if(tag == null) {
        // The message is the same for every layout and does not name the one requested; the
        // layoutId argument tells which it was.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: an exact string comparison of the tag, then either a
      // new binding of that layout's class or an IllegalArgumentException. No case falls through,
      // because each block ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ALREADYCHANGEDACCOUNTFRAGMENT: {
          // equals is called on the literal. A tag that is not a String, or a String with any
          // other text, such as another layout's name or a different suffix, compares false and
          // reaches the throw below.
          if ("layout/already_changed_account_fragment_0".equals(tag)) {
            // component and view are passed unchanged to the binding's constructor, and every call
            // creates a new binding object.
            return new AlreadyChangedAccountFragmentBindingImpl(component, view);
          }
          // The message reports the tag actually found, which shows whether the view came from
          // another layout. Every case uses the same message form.
          throw new IllegalArgumentException("The tag for already_changed_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASKFORFEEDBACKFRAGMENT: {
          if ("layout/ask_for_feedback_fragment_0".equals(tag)) {
            return new AskForFeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ask_for_feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEACCOUNTFRAGMENT: {
          if ("layout/change_account_fragment_0".equals(tag)) {
            return new ChangeAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEACCOUNTSUCCESSFRAGMENT: {
          if ("layout/change_account_success_fragment_0".equals(tag)) {
            return new ChangeAccountSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_account_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COINCOLLECTOPTIONVIEWNEW: {
          if ("layout/coin_collect_option_view_new_0".equals(tag)) {
            return new CoinCollectOptionViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_collect_option_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEACCOUNTFRAGMENT: {
          if ("layout/create_account_fragment_0".equals(tag)) {
            return new CreateAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEGAME: {
          if ("layout/dialog_close_game_0".equals(tag)) {
            return new DialogCloseGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMWITHDRAW: {
          if ("layout/dialog_confirm_withdraw_0".equals(tag)) {
            return new DialogConfirmWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOSE: {
          if ("layout/dialog_lose_0".equals(tag)) {
            return new DialogLoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTION: {
          if ("layout/dialog_transaction_0".equals(tag)) {
            return new DialogTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWON: {
          if ("layout/dialog_won_0".equals(tag)) {
            return new DialogWonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_won is invalid. Received: " + tag);
        }
        // Case for edit_profile_fragment. fragment_edit_profile below has its own number, tag and
        // binding class, and the two tags are not interchangeable.
        case  LAYOUT_EDITPROFILEFRAGMENT: {
          if ("layout/edit_profile_fragment_0".equals(tag)) {
            return new EditProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIEND: {
          if ("layout/fragment_invite_friend_0".equals(tag)) {
            return new FragmentInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_INTRODUCTIONFRAGMENT: {
          if ("layout/introduction_fragment_0".equals(tag)) {
            return new IntroductionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for introduction_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARD: {
          if ("layout/item_leaderboard_0".equals(tag)) {
            return new ItemLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDMYUSER: {
          if ("layout/item_leaderboard_my_user_0".equals(tag)) {
            return new ItemLeaderboardMyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_my_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMBER: {
          if ("layout/item_number_0".equals(tag)) {
            return new ItemNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEOPTION: {
          if ("layout/item_profile_option_0".equals(tag)) {
            return new ItemProfileOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWHISTORYDATA: {
          if ("layout/item_withdraw_history_data_0".equals(tag)) {
            return new ItemWithdrawHistoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_history_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWOPTION: {
          if ("layout/item_withdraw_option_0".equals(tag)) {
            return new ItemWithdrawOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTENANCEFRAGMENT: {
          if ("layout/maintenance_fragment_0".equals(tag)) {
            return new MaintenanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintenance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEGATIVEFEEDBACKFRAGMENT: {
          if ("layout/negative_feedback_fragment_0".equals(tag)) {
            return new NegativeFeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for negative_feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEGATIVEFEEDBACKSENTFRAGMENT: {
          if ("layout/negative_feedback_sent_fragment_0".equals(tag)) {
            return new NegativeFeedbackSentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for negative_feedback_sent_fragment is invalid. Received: " + tag);
        }
        // notification_view and notifications_fragment below are separate cases. A view tagged for
        // one but passed with the other's layout id throws.
        case  LAYOUT_NOTIFICATIONVIEW: {
          if ("layout/notification_view_0".equals(tag)) {
            return new NotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSFRAGMENT: {
          if ("layout/notifications_fragment_0".equals(tag)) {
            return new NotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERWALLFRAGMENT: {
          if ("layout/offerwall_fragment_0".equals(tag)) {
            return new OfferwallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offerwall_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGBRANCHFRAGMENT: {
          if ("layout/pairing_branch_fragment_0".equals(tag)) {
            return new PairingBranchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_branch_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIRINGFRAGMENT: {
          if ("layout/pairing_fragment_0".equals(tag)) {
            return new PairingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pairing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSITIVEFEEDBACKFRAGMENT: {
          if ("layout/positive_feedback_fragment_0".equals(tag)) {
            return new PositiveFeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for positive_feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRCHANGEACCOUNTFRAGMENT: {
          if ("layout/repair_change_account_fragment_0".equals(tag)) {
            return new RepairChangeAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_change_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSANDCONDITIONSFRAGMENT: {
          if ("layout/terms_and_conditions_fragment_0".equals(tag)) {
            return new TermsAndConditionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_and_conditions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENT: {
          if ("layout/test_fragment_0".equals(tag)) {
            return new TestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYACCOUNTFRAGMENT: {
          if ("layout/verify_account_fragment_0".equals(tag)) {
            return new VerifyAccountFragmentBindingImpl(component, view);
          }
          // Last case. All 45 local numbers have a case, so any positive localizedLayoutId hits
          // one of them and returns or throws before reaching the return below.
          throw new IllegalArgumentException("The tag for verify_account_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The null tells the caller
    // that this mapper does not own the layout.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id. A null tag, or a tag not
   * listed in LayoutTagLookup, gives 0. Matching is exact: "layout/fragment_game_0" returns
   * R.layout.fragment_game, while "layout/fragment_game_1" and "fragment_game" both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps the result for a null tag at 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagLookup triggers its class initialization, which fills idsByTag
    // once.
    Integer tmpVal = LayoutTagLookup.idsByTag.get(tag);
    // A miss comes back as a null Integer and is turned into 0 here; unboxing the null directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts inflated with several root views. A null or empty array returns null at
   * once. For one of this module's layouts it requires the first view to carry a tag and throws
   * RuntimeException otherwise. Every path that does not throw returns null, because none of the
   * 45 layouts has a multi-root case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes first, so views[0] below is never read from an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for foreign layouts and for this module's layouts whose first root carries a
    // tag.
    return null;
  }

  /**
   * Converts a binding-variable id to its name through BrIdLookup. SparseArray.get returns null
   * for an id that was never put, so any id outside 0 to 13 yields null. Example: 11 returns
   * "viewModel", and 14 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.namesById.get(localId);
  }

  /**
   * Table of binding-variable names indexed by their numeric id. As a nested static class, it is
   * initialized only when namesById is first read, for instance by convertBrIdToString.
   */
  public static class BrIdLookup {
    /**
     * Capacity 14 equals the number of entries below, ids 0 through 13.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(14);

    static {
      // Id 0 holds "_all". Ids 1 to 13 are given to the names in alphabetical order, each id once.
      namesById.put(0, "_all");
      namesById.put(1, "currency");
      namesById.put(2, "leaderboard");
      namesById.put(3, "notification");
      namesById.put(4, "number");
      namesById.put(5, "option");
      namesById.put(6, "photo");
      namesById.put(7, "position");
      namesById.put(8, "provider");
      namesById.put(9, "transactionState");
      namesById.put(10, "user");
      namesById.put(11, "viewModel");
      namesById.put(12, "withdrawData");
      namesById.put(13, "withdrawOption");
    }
  }

  /**
   * Maps each root-view tag string to its layout resource id. This is the inverse of
   * INTERNAL_LAYOUT_ID_LOOKUP combined with the tag checks in getDataBinder. Like BrIdLookup, it
   * is filled on first access, by getLayoutId or any other reader of idsByTag.
   */
  public static class LayoutTagLookup {
    /**
     * Holds 45 entries, one per layout. Each key must be the same literal that the matching switch
     * case in getDataBinder compares against; otherwise a tag resolved by getLayoutId would be
     * rejected when the binding is built.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(45);

    static {
      // Each key is "layout/" plus the layout name plus "_0". Each value is the same R.layout id
      // used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by getDataBinder
      // round-trips. Example: this entry gives R.layout.already_changed_account_fragment, which
      // maps to local number 1.
      idsByTag.put("layout/already_changed_account_fragment_0", com.melvilix.R.layout.already_changed_account_fragment);
      idsByTag.put("layout/ask_for_feedback_fragment_0", com.melvilix.R.layout.ask_for_feedback_fragment);
      idsByTag.put("layout/change_account_fragment_0", com.melvilix.R.layout.change_account_fragment);
      idsByTag.put("layout/change_account_success_fragment_0", com.melvilix.R.layout.change_account_success_fragment);
      idsByTag.put("layout/coin_collect_option_view_new_0", com.melvilix.R.layout.coin_collect_option_view_new);
      idsByTag.put("layout/create_account_fragment_0", com.melvilix.R.layout.create_account_fragment);
      idsByTag.put("layout/dialog_close_game_0", com.melvilix.R.layout.dialog_close_game);
      idsByTag.put("layout/dialog_confirm_withdraw_0", com.melvilix.R.layout.dialog_confirm_withdraw);
      idsByTag.put("layout/dialog_lose_0", com.melvilix.R.layout.dialog_lose);
      idsByTag.put("layout/dialog_transaction_0", com.melvilix.R.layout.dialog_transaction);
      idsByTag.put("layout/dialog_won_0", com.melvilix.R.layout.dialog_won);
      // edit_profile_fragment here and fragment_edit_profile two lines below are separate keys
      // with separate ids.
      idsByTag.put("layout/edit_profile_fragment_0", com.melvilix.R.layout.edit_profile_fragment);
      idsByTag.put("layout/fragment_contact_us_0", com.melvilix.R.layout.fragment_contact_us);
      idsByTag.put("layout/fragment_edit_profile_0", com.melvilix.R.layout.fragment_edit_profile);
      idsByTag.put("layout/fragment_game_0", com.melvilix.R.layout.fragment_game);
      idsByTag.put("layout/fragment_invite_friend_0", com.melvilix.R.layout.fragment_invite_friend);
      idsByTag.put("layout/fragment_language_0", com.melvilix.R.layout.fragment_language);
      idsByTag.put("layout/fragment_leaderboard_0", com.melvilix.R.layout.fragment_leaderboard);
      idsByTag.put("layout/fragment_main_0", com.melvilix.R.layout.fragment_main);
      idsByTag.put("layout/fragment_offers_0", com.melvilix.R.layout.fragment_offers);
      idsByTag.put("layout/fragment_profile_0", com.melvilix.R.layout.fragment_profile);
      idsByTag.put("layout/fragment_withdraw_0", com.melvilix.R.layout.fragment_withdraw);
      idsByTag.put("layout/introduction_fragment_0", com.melvilix.R.layout.introduction_fragment);
      idsByTag.put("layout/item_friend_0", com.melvilix.R.layout.item_friend);
      idsByTag.put("layout/item_leaderboard_0", com.melvilix.R.layout.item_leaderboard);
      idsByTag.put("layout/item_leaderboard_my_user_0", com.melvilix.R.layout.item_leaderboard_my_user);
      idsByTag.put("layout/item_number_0", com.melvilix.R.layout.item_number);
      idsByTag.put("layout/item_profile_option_0", com.melvilix.R.layout.item_profile_option);
      idsByTag.put("layout/item_withdraw_history_data_0", com.melvilix.R.layout.item_withdraw_history_data);
      idsByTag.put("layout/item_withdraw_option_0", com.melvilix.R.layout.item_withdraw_option);
      idsByTag.put("layout/login_fragment_0", com.melvilix.R.layout.login_fragment);
      idsByTag.put("layout/maintenance_fragment_0", com.melvilix.R.layout.maintenance_fragment);
      idsByTag.put("layout/negative_feedback_fragment_0", com.melvilix.R.layout.negative_feedback_fragment);
      idsByTag.put("layout/negative_feedback_sent_fragment_0", com.melvilix.R.layout.negative_feedback_sent_fragment);
      idsByTag.put("layout/notification_view_0", com.melvilix.R.layout.notification_view);
      idsByTag.put("layout/notifications_fragment_0", com.melvilix.R.layout.notifications_fragment);
      idsByTag.put("layout/offerwall_fragment_0", com.melvilix.R.layout.offerwall_fragment);
      idsByTag.put("layout/pairing_branch_fragment_0", com.melvilix.R.layout.pairing_branch_fragment);
      idsByTag.put("layout/pairing_fragment_0", com.melvilix.R.layout.pairing_fragment);
      idsByTag.put("layout/positive_feedback_fragment_0", com.melvilix.R.layout.positive_feedback_fragment);
      idsByTag.put("layout/repair_change_account_fragment_0", com.melvilix.R.layout.repair_change_account_fragment);
      idsByTag.put("layout/splash_fragment_0", com.melvilix.R.layout.splash_fragment);
      idsByTag.put("layout/terms_and_conditions_fragment_0", com.melvilix.R.layout.terms_and_conditions_fragment);
      idsByTag.put("layout/test_fragment_0", com.melvilix.R.layout.test_fragment);
      // Last of the 45 entries. A layout listed in INTERNAL_LAYOUT_ID_LOOKUP but missing here
      // would still bind by id, yet getLayoutId would return 0 for its tag.
      idsByTag.put("layout/verify_account_fragment_0", com.melvilix.R.layout.verify_account_fragment);
    }
  }
}
