/*
 * Maps Android data binding layouts to their binding classes and back. getDataBinder turns an
 * R.layout resource id into a local id from 1 to 55 through INTERNAL_LAYOUT_ID_LOOKUP, picks one
 * of two switch methods by dividing that id into groups of fifty, checks the root view's tag
 * against the expected layout tag and builds the matching binding class. getLayoutId runs the
 * other way, from a root tag string to its resource id, and convertBrIdToString turns a binding
 * variable id into its name. The tables live in static fields filled by class initializers and are
 * only read afterwards, so no setup call is needed before a lookup. collectDependencies hands back
 * mappers from three library modules alongside this one.
 */
package com.oblario.deskcontrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.databinding.AboutBindingImpl;
import com.oblario.deskcontrol.databinding.AboutItemBindingImpl;
import com.oblario.deskcontrol.databinding.ChallengeLevelChoiceActivityBindingImpl;
import com.oblario.deskcontrol.databinding.ChallengeSetupAboutYouInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ChallengeSetupAboutYouParameterBindableBindingImpl;
import com.oblario.deskcontrol.databinding.ChallengeSetupActivityBindingImpl;
import com.oblario.deskcontrol.databinding.ChallengeSetupFinalStepInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ChallengeSetupLevelChoiceBindableBindingImpl;
import com.oblario.deskcontrol.databinding.ChallengeSetupLevelChoiceInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ConnectionConnectingInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ConnectionGuideInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ConnectionNearbyDeviceBindableBindingImpl;
import com.oblario.deskcontrol.databinding.ConnectionNearbyInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ConnectionPreviewInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ConnectionUserModeBindableBindingImpl;
import com.oblario.deskcontrol.databinding.ConnectionUserModesInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ControlFavoriteButtonBindingImpl;
import com.oblario.deskcontrol.databinding.ControlFavoriteInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ControlFragmentBindingImpl;
import com.oblario.deskcontrol.databinding.ControlInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.ControlNotConnectedInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.DevicesActivityBindingImpl;
import com.oblario.deskcontrol.databinding.DialogEditTextInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.EmptyBindingImpl;
import com.oblario.deskcontrol.databinding.FavoritePositionFragmentBindingImpl;
import com.oblario.deskcontrol.databinding.FavoritePositionHeightPickerInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.FavoritePositionIndexButtonInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.FavoritePositionIndexPickerInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.HeightWithBindingLayoutBindingImpl;
import com.oblario.deskcontrol.databinding.MainActivityBindingImpl;
import com.oblario.deskcontrol.databinding.MainBottomNavigationBindingImpl;
import com.oblario.deskcontrol.databinding.MainBottomNavigationItemBindingImpl;
import com.oblario.deskcontrol.databinding.MoreAutomaticDriveInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.MoreChangeDeskHeightInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.MoreChangeDeskNameInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.MoreSettingsConnectionGuideInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.OnboardingActivityBindingImpl;
import com.oblario.deskcontrol.databinding.OnboardingBenefitsInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.OnboardingItemBindableBindingImpl;
import com.oblario.deskcontrol.databinding.OnboardingPageBindableBindingImpl;
import com.oblario.deskcontrol.databinding.RemindersFragmentBindingImpl;
import com.oblario.deskcontrol.databinding.RemindersItemBindingImpl;
import com.oblario.deskcontrol.databinding.SettingsFragmentBindingImpl;
import com.oblario.deskcontrol.databinding.SettingsHeaderBindingImpl;
import com.oblario.deskcontrol.databinding.SettingsItemBindingImpl;
import com.oblario.deskcontrol.databinding.SettingsSectionBindingImpl;
import com.oblario.deskcontrol.databinding.TermsSummaryBindingImpl;
import com.oblario.deskcontrol.databinding.TermsSummaryItemBindingImpl;
import com.oblario.deskcontrol.databinding.YouDailyDayBindableBindingImpl;
import com.oblario.deskcontrol.databinding.YouDailyInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.YouFirstTimeInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.YouFragmentBindingImpl;
import com.oblario.deskcontrol.databinding.YouOverviewDayBindableBindingImpl;
import com.oblario.deskcontrol.databinding.YouOverviewInflatableBindingImpl;
import com.oblario.deskcontrol.databinding.YouOverviewMonthHeaderBindableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding runtime's DataBinderMapper and overrides its five lookup methods. It
 * keeps no instance fields, so every instance answers the same way from the shared static tables,
 * and creating more than one changes nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats any result not above 0 as an unknown layout. The constants follow the
   * alphabetical order of the layout names. Their numeric value also decides which group method
   * builds the binding, so each must stay unique and must agree with the method that holds its
   * case.
   */
  private static final int LAYOUT_ABOUT = 1;

  private static final int LAYOUT_ABOUTITEM = 2;

  private static final int LAYOUT_CHALLENGELEVELCHOICEACTIVITY = 3;

  private static final int LAYOUT_CHALLENGESETUPABOUTYOUINFLATABLE = 4;

  private static final int LAYOUT_CHALLENGESETUPABOUTYOUPARAMETERBINDABLE = 5;

  private static final int LAYOUT_CHALLENGESETUPACTIVITY = 6;

  private static final int LAYOUT_CHALLENGESETUPFINALSTEPINFLATABLE = 7;

  private static final int LAYOUT_CHALLENGESETUPLEVELCHOICEBINDABLE = 8;

  private static final int LAYOUT_CHALLENGESETUPLEVELCHOICEINFLATABLE = 9;

  private static final int LAYOUT_CONNECTIONCONNECTINGINFLATABLE = 10;

  private static final int LAYOUT_CONNECTIONGUIDEINFLATABLE = 11;

  private static final int LAYOUT_CONNECTIONNEARBYDEVICEBINDABLE = 12;

  private static final int LAYOUT_CONNECTIONNEARBYINFLATABLE = 13;

  private static final int LAYOUT_CONNECTIONPREVIEWINFLATABLE = 14;

  private static final int LAYOUT_CONNECTIONUSERMODEBINDABLE = 15;

  private static final int LAYOUT_CONNECTIONUSERMODESINFLATABLE = 16;

  private static final int LAYOUT_CONTROLFAVORITEBUTTON = 17;

  private static final int LAYOUT_CONTROLFAVORITEINFLATABLE = 18;

  private static final int LAYOUT_CONTROLFRAGMENT = 19;

  private static final int LAYOUT_CONTROLINFLATABLE = 20;

  private static final int LAYOUT_CONTROLNOTCONNECTEDINFLATABLE = 21;

  private static final int LAYOUT_DEVICESACTIVITY = 22;

  private static final int LAYOUT_DIALOGEDITTEXTINFLATABLE = 23;

  private static final int LAYOUT_EMPTY = 24;

  private static final int LAYOUT_FAVORITEPOSITIONFRAGMENT = 25;

  private static final int LAYOUT_FAVORITEPOSITIONHEIGHTPICKERINFLATABLE = 26;

  private static final int LAYOUT_FAVORITEPOSITIONINDEXBUTTONINFLATABLE = 27;

  private static final int LAYOUT_FAVORITEPOSITIONINDEXPICKERINFLATABLE = 28;

  private static final int LAYOUT_HEIGHTWITHBINDINGLAYOUT = 29;

  private static final int LAYOUT_MAINACTIVITY = 30;

  private static final int LAYOUT_MAINBOTTOMNAVIGATION = 31;

  private static final int LAYOUT_MAINBOTTOMNAVIGATIONITEM = 32;

  private static final int LAYOUT_MOREAUTOMATICDRIVEINFLATABLE = 33;

  private static final int LAYOUT_MORECHANGEDESKHEIGHTINFLATABLE = 34;

  private static final int LAYOUT_MORECHANGEDESKNAMEINFLATABLE = 35;

  private static final int LAYOUT_MORESETTINGSCONNECTIONGUIDEINFLATABLE = 36;

  private static final int LAYOUT_ONBOARDINGACTIVITY = 37;

  private static final int LAYOUT_ONBOARDINGBENEFITSINFLATABLE = 38;

  private static final int LAYOUT_ONBOARDINGITEMBINDABLE = 39;

  private static final int LAYOUT_ONBOARDINGPAGEBINDABLE = 40;

  private static final int LAYOUT_REMINDERSFRAGMENT = 41;

  private static final int LAYOUT_REMINDERSITEM = 42;

  private static final int LAYOUT_SETTINGSFRAGMENT = 43;

  private static final int LAYOUT_SETTINGSHEADER = 44;

  private static final int LAYOUT_SETTINGSITEM = 45;

  private static final int LAYOUT_SETTINGSSECTION = 46;

  private static final int LAYOUT_TERMSSUMMARY = 47;

  private static final int LAYOUT_TERMSSUMMARYITEM = 48;

  private static final int LAYOUT_YOUDAILYDAYBINDABLE = 49;

  /**
   * The last id served by internalGetViewDataBinding0: (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_YOUDAILYINFLATABLE = 50;

  /**
   * The first id of the second group: (51 - 1) / 50 is 1, so getDataBinder sends it to
   * internalGetViewDataBinding1. Renumbering a layout across the 50 boundary means moving its case
   * to the other group method as well.
   */
  private static final int LAYOUT_YOUFIRSTTIMEINFLATABLE = 51;

  private static final int LAYOUT_YOUFRAGMENT = 52;

  private static final int LAYOUT_YOUOVERVIEWDAYBINDABLE = 53;

  private static final int LAYOUT_YOUOVERVIEWINFLATABLE = 54;

  /**
   * The highest local id. The 55 here matches the entry count and the capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_YOUOVERVIEWMONTHHEADERBINDABLE = 55;

  /**
   * Maps an R.layout resource id to the local id above. The initial capacity of 55 equals the
   * number of entries put in the static block, so filling it need not grow the backing arrays. It
   * is static final and filled once when the class initializes, and after that it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Every layout with a binding class must be registered here. A resource id left out reads back
    // as 0, and getDataBinder then returns null instead of building a binding, even though the
    // layout's case exists below. The put order does not matter, because SparseIntArray keeps its
    // keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about, LAYOUT_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_item, LAYOUT_ABOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_level_choice_activity, LAYOUT_CHALLENGELEVELCHOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_setup_about_you_inflatable, LAYOUT_CHALLENGESETUPABOUTYOUINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_setup_about_you_parameter_bindable, LAYOUT_CHALLENGESETUPABOUTYOUPARAMETERBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_setup_activity, LAYOUT_CHALLENGESETUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_setup_final_step_inflatable, LAYOUT_CHALLENGESETUPFINALSTEPINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_setup_level_choice_bindable, LAYOUT_CHALLENGESETUPLEVELCHOICEBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_setup_level_choice_inflatable, LAYOUT_CHALLENGESETUPLEVELCHOICEINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_connecting_inflatable, LAYOUT_CONNECTIONCONNECTINGINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_guide_inflatable, LAYOUT_CONNECTIONGUIDEINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_nearby_device_bindable, LAYOUT_CONNECTIONNEARBYDEVICEBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_nearby_inflatable, LAYOUT_CONNECTIONNEARBYINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_preview_inflatable, LAYOUT_CONNECTIONPREVIEWINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_user_mode_bindable, LAYOUT_CONNECTIONUSERMODEBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_user_modes_inflatable, LAYOUT_CONNECTIONUSERMODESINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_favorite_button, LAYOUT_CONTROLFAVORITEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_favorite_inflatable, LAYOUT_CONTROLFAVORITEINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_fragment, LAYOUT_CONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_inflatable, LAYOUT_CONTROLINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_not_connected_inflatable, LAYOUT_CONTROLNOTCONNECTEDINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_activity, LAYOUT_DEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text_inflatable, LAYOUT_DIALOGEDITTEXTINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty, LAYOUT_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_position_fragment, LAYOUT_FAVORITEPOSITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_position_height_picker_inflatable, LAYOUT_FAVORITEPOSITIONHEIGHTPICKERINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_position_index_button_inflatable, LAYOUT_FAVORITEPOSITIONINDEXBUTTONINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_position_index_picker_inflatable, LAYOUT_FAVORITEPOSITIONINDEXPICKERINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.height_with_binding_layout, LAYOUT_HEIGHTWITHBINDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_navigation, LAYOUT_MAINBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_navigation_item, LAYOUT_MAINBOTTOMNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_automatic_drive_inflatable, LAYOUT_MOREAUTOMATICDRIVEINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_change_desk_height_inflatable, LAYOUT_MORECHANGEDESKHEIGHTINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_change_desk_name_inflatable, LAYOUT_MORECHANGEDESKNAMEINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_settings_connection_guide_inflatable, LAYOUT_MORESETTINGSCONNECTIONGUIDEINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_benefits_inflatable, LAYOUT_ONBOARDINGBENEFITSINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_item_bindable, LAYOUT_ONBOARDINGITEMBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_page_bindable, LAYOUT_ONBOARDINGPAGEBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminders_fragment, LAYOUT_REMINDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminders_item, LAYOUT_REMINDERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_header, LAYOUT_SETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_item, LAYOUT_SETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_section, LAYOUT_SETTINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_summary, LAYOUT_TERMSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_summary_item, LAYOUT_TERMSSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_daily_day_bindable, LAYOUT_YOUDAILYDAYBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_daily_inflatable, LAYOUT_YOUDAILYINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_first_time_inflatable, LAYOUT_YOUFIRSTTIMEINFLATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_fragment, LAYOUT_YOUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_overview_day_bindable, LAYOUT_YOUOVERVIEWDAYBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_overview_inflatable, LAYOUT_YOUOVERVIEWINFLATABLE);
    // This is the fifty-fifth put, one per local constant. A constant with no put is never
    // produced by the lookup, so getDataBinder can never reach its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_overview_month_header_bindable, LAYOUT_YOUOVERVIEWMONTHHEADERBINDABLE);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case first confirms that the root view's tag
   * names the same layout, then passes the component and view to that layout's binding
   * constructor. If the tag names another layout, it throws IllegalArgumentException with the
   * received tag in the message, so a view inflated from one layout is never bound with another
   * layout's class. An id with no case here falls through to the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is a local id from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value, and the
    // cases switch on those small constants.
    switch(internalId) {
      case  LAYOUT_ABOUT: {
        // The string literal is the receiver of equals, so the comparison cannot throw even on a
        // null tag. The tag must match exactly, including the layout/ prefix and the _0 suffix.
        // For example, a view tagged layout/about_item_0 that reaches this case throws rather than
        // becoming an AboutBindingImpl.
        if ("layout/about_0".equals(tag)) {
          return new AboutBindingImpl(component, view);
        }
        // The message includes whatever tag the view carried, so a mismatch can be traced to the
        // view's actual tag.
        throw new IllegalArgumentException("The tag for about is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTITEM: {
        if ("layout/about_item_0".equals(tag)) {
          return new AboutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGELEVELCHOICEACTIVITY: {
        if ("layout/challenge_level_choice_activity_0".equals(tag)) {
          return new ChallengeLevelChoiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_level_choice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESETUPABOUTYOUINFLATABLE: {
        if ("layout/challenge_setup_about_you_inflatable_0".equals(tag)) {
          return new ChallengeSetupAboutYouInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_setup_about_you_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESETUPABOUTYOUPARAMETERBINDABLE: {
        if ("layout/challenge_setup_about_you_parameter_bindable_0".equals(tag)) {
          return new ChallengeSetupAboutYouParameterBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_setup_about_you_parameter_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESETUPACTIVITY: {
        if ("layout/challenge_setup_activity_0".equals(tag)) {
          return new ChallengeSetupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_setup_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESETUPFINALSTEPINFLATABLE: {
        if ("layout/challenge_setup_final_step_inflatable_0".equals(tag)) {
          return new ChallengeSetupFinalStepInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_setup_final_step_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESETUPLEVELCHOICEBINDABLE: {
        if ("layout/challenge_setup_level_choice_bindable_0".equals(tag)) {
          return new ChallengeSetupLevelChoiceBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_setup_level_choice_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESETUPLEVELCHOICEINFLATABLE: {
        if ("layout/challenge_setup_level_choice_inflatable_0".equals(tag)) {
          return new ChallengeSetupLevelChoiceInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_setup_level_choice_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONCONNECTINGINFLATABLE: {
        if ("layout/connection_connecting_inflatable_0".equals(tag)) {
          return new ConnectionConnectingInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_connecting_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONGUIDEINFLATABLE: {
        if ("layout/connection_guide_inflatable_0".equals(tag)) {
          return new ConnectionGuideInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_guide_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONNEARBYDEVICEBINDABLE: {
        if ("layout/connection_nearby_device_bindable_0".equals(tag)) {
          return new ConnectionNearbyDeviceBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_nearby_device_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONNEARBYINFLATABLE: {
        if ("layout/connection_nearby_inflatable_0".equals(tag)) {
          return new ConnectionNearbyInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_nearby_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONPREVIEWINFLATABLE: {
        if ("layout/connection_preview_inflatable_0".equals(tag)) {
          return new ConnectionPreviewInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_preview_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONUSERMODEBINDABLE: {
        if ("layout/connection_user_mode_bindable_0".equals(tag)) {
          return new ConnectionUserModeBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_user_mode_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONUSERMODESINFLATABLE: {
        if ("layout/connection_user_modes_inflatable_0".equals(tag)) {
          return new ConnectionUserModesInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_user_modes_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLFAVORITEBUTTON: {
        if ("layout/control_favorite_button_0".equals(tag)) {
          return new ControlFavoriteButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_favorite_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLFAVORITEINFLATABLE: {
        if ("layout/control_favorite_inflatable_0".equals(tag)) {
          return new ControlFavoriteInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_favorite_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLFRAGMENT: {
        if ("layout/control_fragment_0".equals(tag)) {
          return new ControlFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLINFLATABLE: {
        if ("layout/control_inflatable_0".equals(tag)) {
          return new ControlInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLNOTCONNECTEDINFLATABLE: {
        if ("layout/control_not_connected_inflatable_0".equals(tag)) {
          return new ControlNotConnectedInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_not_connected_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESACTIVITY: {
        if ("layout/devices_activity_0".equals(tag)) {
          return new DevicesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXTINFLATABLE: {
        if ("layout/dialog_edit_text_inflatable_0".equals(tag)) {
          return new DialogEditTextInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text_inflatable is invalid. Received: " + tag);
      }
      // Even the layout named empty gets no special path. EmptyBindingImpl is built only after its
      // exact tag matches.
      case  LAYOUT_EMPTY: {
        if ("layout/empty_0".equals(tag)) {
          return new EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITEPOSITIONFRAGMENT: {
        if ("layout/favorite_position_fragment_0".equals(tag)) {
          return new FavoritePositionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_position_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITEPOSITIONHEIGHTPICKERINFLATABLE: {
        if ("layout/favorite_position_height_picker_inflatable_0".equals(tag)) {
          return new FavoritePositionHeightPickerInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_position_height_picker_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITEPOSITIONINDEXBUTTONINFLATABLE: {
        if ("layout/favorite_position_index_button_inflatable_0".equals(tag)) {
          return new FavoritePositionIndexButtonInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_position_index_button_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITEPOSITIONINDEXPICKERINFLATABLE: {
        if ("layout/favorite_position_index_picker_inflatable_0".equals(tag)) {
          return new FavoritePositionIndexPickerInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_position_index_picker_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_HEIGHTWITHBINDINGLAYOUT: {
        if ("layout/height_with_binding_layout_0".equals(tag)) {
          return new HeightWithBindingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for height_with_binding_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINBOTTOMNAVIGATION: {
        if ("layout/main_bottom_navigation_0".equals(tag)) {
          return new MainBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINBOTTOMNAVIGATIONITEM: {
        if ("layout/main_bottom_navigation_item_0".equals(tag)) {
          return new MainBottomNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_navigation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREAUTOMATICDRIVEINFLATABLE: {
        if ("layout/more_automatic_drive_inflatable_0".equals(tag)) {
          return new MoreAutomaticDriveInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_automatic_drive_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_MORECHANGEDESKHEIGHTINFLATABLE: {
        if ("layout/more_change_desk_height_inflatable_0".equals(tag)) {
          return new MoreChangeDeskHeightInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_change_desk_height_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_MORECHANGEDESKNAMEINFLATABLE: {
        if ("layout/more_change_desk_name_inflatable_0".equals(tag)) {
          return new MoreChangeDeskNameInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_change_desk_name_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_MORESETTINGSCONNECTIONGUIDEINFLATABLE: {
        if ("layout/more_settings_connection_guide_inflatable_0".equals(tag)) {
          return new MoreSettingsConnectionGuideInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_settings_connection_guide_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGACTIVITY: {
        if ("layout/onboarding_activity_0".equals(tag)) {
          return new OnboardingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGBENEFITSINFLATABLE: {
        if ("layout/onboarding_benefits_inflatable_0".equals(tag)) {
          return new OnboardingBenefitsInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_benefits_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGITEMBINDABLE: {
        if ("layout/onboarding_item_bindable_0".equals(tag)) {
          return new OnboardingItemBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_item_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGPAGEBINDABLE: {
        if ("layout/onboarding_page_bindable_0".equals(tag)) {
          return new OnboardingPageBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_page_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERSFRAGMENT: {
        if ("layout/reminders_fragment_0".equals(tag)) {
          return new RemindersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminders_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERSITEM: {
        if ("layout/reminders_item_0".equals(tag)) {
          return new RemindersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminders_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSHEADER: {
        if ("layout/settings_header_0".equals(tag)) {
          return new SettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSITEM: {
        if ("layout/settings_item_0".equals(tag)) {
          return new SettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSSECTION: {
        if ("layout/settings_section_0".equals(tag)) {
          return new SettingsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_section is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSSUMMARY: {
        if ("layout/terms_summary_0".equals(tag)) {
          return new TermsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSSUMMARYITEM: {
        if ("layout/terms_summary_item_0".equals(tag)) {
          return new TermsSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YOUDAILYDAYBINDABLE: {
        if ("layout/you_daily_day_bindable_0".equals(tag)) {
          return new YouDailyDayBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_daily_day_bindable is invalid. Received: " + tag);
      }
      // Id 50 is the top of this method's range. getDataBinder routes ids above 50 to
      // internalGetViewDataBinding1, so a case for them placed here would never be reached.
      case  LAYOUT_YOUDAILYINFLATABLE: {
        if ("layout/you_daily_inflatable_0".equals(tag)) {
          return new YouDailyInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_daily_inflatable is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that no case above matches. getDataBinder passes this null straight
    // back to its own caller.
    return null;
  }

  /**
   * Performs the same tag check and construction as internalGetViewDataBinding0, for local ids 51
   * to 55, the second group of the fifty-per-method split. Every case here must carry an id of at
   * least 51, or getDataBinder will look for it in the first method instead.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 gives (51 - 1) / 50 = 1, which is why this layout opens the second method.
      case  LAYOUT_YOUFIRSTTIMEINFLATABLE: {
        if ("layout/you_first_time_inflatable_0".equals(tag)) {
          return new YouFirstTimeInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_first_time_inflatable is invalid. Received: " + tag);
      }
      case  LAYOUT_YOUFRAGMENT: {
        if ("layout/you_fragment_0".equals(tag)) {
          return new YouFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_YOUOVERVIEWDAYBINDABLE: {
        if ("layout/you_overview_day_bindable_0".equals(tag)) {
          return new YouOverviewDayBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_overview_day_bindable is invalid. Received: " + tag);
      }
      case  LAYOUT_YOUOVERVIEWINFLATABLE: {
        if ("layout/you_overview_inflatable_0".equals(tag)) {
          return new YouOverviewInflatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_overview_inflatable is invalid. Received: " + tag);
      }
      // Id 55 is the highest local id, so this case closes both this method and the whole id
      // range.
      case  LAYOUT_YOUOVERVIEWMONTHHEADERBINDABLE: {
        if ("layout/you_overview_month_header_bindable_0".equals(tag)) {
          return new YouOverviewMonthHeaderBindableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_overview_month_header_bindable is invalid. Received: " + tag);
      }
    }
    // As in the first group's method, null is returned only for an id without a case here.
    return null;
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not registered
   * here. The steps run in order: resolve the local id, require a non-null tag on the view, then
   * pick the group method. For example, R.layout.you_fragment resolves to 52, and (52 - 1) / 50 =
   * 1, so internalGetViewDataBinding1 builds a YouFragmentBindingImpl if the tag is
   * layout/you_fragment_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table gives 0 here, which skips straight to the null return
    // without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 rather than != 0 turns away negative values as well, since valid local ids run
    // only from 1 to 55.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag fails with RuntimeException before any case is tried. A view with a
      // wrong but non-null tag gets the IllegalArgumentException from the group method instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 occur, because the largest local id, 55, gives (55 - 1) / 50 = 1. An
      // index of 2 would need a local id of at least 101 and would fall through to the null below.
      switch(methodIndex) {
        // Index 0 covers local ids 1 to 50; for example, 24 for empty gives (24 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers local ids 51 to 55; for example, 55 gives (55 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Covers a layout id that the lookup table does not contain.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup, and only the first view's tag is checked. The switch on the local id has no
   * cases, so for any layout registered here a tagged first view still yields null, while an
   * untagged one throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] is read below, so this length check is what keeps a zero-length array from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local mapping as the single-view method. An unregistered id
    // returns null without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As with a single view, a missing tag on the first view throws RuntimeException. The tags
      // on the remaining views are never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverts the key side of INTERNAL_LAYOUT_ID_LOOKUP: it turns a root tag such as layout/about_0
   * into R.layout.about. A null or unknown tag yields 0, the same not-found value the
   * SparseIntArray lookup uses. The first call touches InnerLayoutIdLookup, which runs that
   * class's static initializer at that moment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags must match exactly, including the layout/ prefix and the _0 suffix. A bare about_0, for
    // instance, finds nothing and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer. Returning the null from a missed key directly
    // as an int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up binding variable ids backed only by InnerBrLookup. Whatever that table yields is
   * handed back unchanged, including a null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2, since SparseArray.get gives null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one new mapper for each of three library modules: the
   * data binding base adapters, and the core and RecyclerView modules of the binding collection
   * adapter. The methods above resolve only the layouts and ids in this class's own tables, so
   * those belonging to the libraries have to come from these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three mappers added below, so the list is created at its final
    // size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-resource map in its own nested class. As a result, the map and its 55 entries
   * are built only when getLayoutId first reads sKeys, not when the outer class loads for
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact root tags compared in the group methods, and the values are R.layout
     * ids, not local ids. Each tag string here must match the literal in the corresponding case.
     * Otherwise getLayoutId and getDataBinder disagree about which tag belongs to a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each entry mirrors one INTERNAL_LAYOUT_ID_LOOKUP entry, reached through its tag instead of
      // its local id. A layout registered there but not here makes getLayoutId return 0 for that
      // layout's tag.
      sKeys.put("layout/about_0", R.layout.about);
      sKeys.put("layout/about_item_0", R.layout.about_item);
      sKeys.put("layout/challenge_level_choice_activity_0", R.layout.challenge_level_choice_activity);
      sKeys.put("layout/challenge_setup_about_you_inflatable_0", R.layout.challenge_setup_about_you_inflatable);
      sKeys.put("layout/challenge_setup_about_you_parameter_bindable_0", R.layout.challenge_setup_about_you_parameter_bindable);
      sKeys.put("layout/challenge_setup_activity_0", R.layout.challenge_setup_activity);
      sKeys.put("layout/challenge_setup_final_step_inflatable_0", R.layout.challenge_setup_final_step_inflatable);
      sKeys.put("layout/challenge_setup_level_choice_bindable_0", R.layout.challenge_setup_level_choice_bindable);
      sKeys.put("layout/challenge_setup_level_choice_inflatable_0", R.layout.challenge_setup_level_choice_inflatable);
      sKeys.put("layout/connection_connecting_inflatable_0", R.layout.connection_connecting_inflatable);
      sKeys.put("layout/connection_guide_inflatable_0", R.layout.connection_guide_inflatable);
      sKeys.put("layout/connection_nearby_device_bindable_0", R.layout.connection_nearby_device_bindable);
      sKeys.put("layout/connection_nearby_inflatable_0", R.layout.connection_nearby_inflatable);
      sKeys.put("layout/connection_preview_inflatable_0", R.layout.connection_preview_inflatable);
      sKeys.put("layout/connection_user_mode_bindable_0", R.layout.connection_user_mode_bindable);
      sKeys.put("layout/connection_user_modes_inflatable_0", R.layout.connection_user_modes_inflatable);
      sKeys.put("layout/control_favorite_button_0", R.layout.control_favorite_button);
      sKeys.put("layout/control_favorite_inflatable_0", R.layout.control_favorite_inflatable);
      sKeys.put("layout/control_fragment_0", R.layout.control_fragment);
      sKeys.put("layout/control_inflatable_0", R.layout.control_inflatable);
      sKeys.put("layout/control_not_connected_inflatable_0", R.layout.control_not_connected_inflatable);
      sKeys.put("layout/devices_activity_0", R.layout.devices_activity);
      sKeys.put("layout/dialog_edit_text_inflatable_0", R.layout.dialog_edit_text_inflatable);
      sKeys.put("layout/empty_0", R.layout.empty);
      sKeys.put("layout/favorite_position_fragment_0", R.layout.favorite_position_fragment);
      sKeys.put("layout/favorite_position_height_picker_inflatable_0", R.layout.favorite_position_height_picker_inflatable);
      sKeys.put("layout/favorite_position_index_button_inflatable_0", R.layout.favorite_position_index_button_inflatable);
      sKeys.put("layout/favorite_position_index_picker_inflatable_0", R.layout.favorite_position_index_picker_inflatable);
      sKeys.put("layout/height_with_binding_layout_0", R.layout.height_with_binding_layout);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_bottom_navigation_0", R.layout.main_bottom_navigation);
      sKeys.put("layout/main_bottom_navigation_item_0", R.layout.main_bottom_navigation_item);
      sKeys.put("layout/more_automatic_drive_inflatable_0", R.layout.more_automatic_drive_inflatable);
      sKeys.put("layout/more_change_desk_height_inflatable_0", R.layout.more_change_desk_height_inflatable);
      sKeys.put("layout/more_change_desk_name_inflatable_0", R.layout.more_change_desk_name_inflatable);
      sKeys.put("layout/more_settings_connection_guide_inflatable_0", R.layout.more_settings_connection_guide_inflatable);
      sKeys.put("layout/onboarding_activity_0", R.layout.onboarding_activity);
      sKeys.put("layout/onboarding_benefits_inflatable_0", R.layout.onboarding_benefits_inflatable);
      sKeys.put("layout/onboarding_item_bindable_0", R.layout.onboarding_item_bindable);
      sKeys.put("layout/onboarding_page_bindable_0", R.layout.onboarding_page_bindable);
      sKeys.put("layout/reminders_fragment_0", R.layout.reminders_fragment);
      sKeys.put("layout/reminders_item_0", R.layout.reminders_item);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/settings_header_0", R.layout.settings_header);
      sKeys.put("layout/settings_item_0", R.layout.settings_item);
      sKeys.put("layout/settings_section_0", R.layout.settings_section);
      sKeys.put("layout/terms_summary_0", R.layout.terms_summary);
      sKeys.put("layout/terms_summary_item_0", R.layout.terms_summary_item);
      sKeys.put("layout/you_daily_day_bindable_0", R.layout.you_daily_day_bindable);
      sKeys.put("layout/you_daily_inflatable_0", R.layout.you_daily_inflatable);
      sKeys.put("layout/you_first_time_inflatable_0", R.layout.you_first_time_inflatable);
      sKeys.put("layout/you_fragment_0", R.layout.you_fragment);
      sKeys.put("layout/you_overview_day_bindable_0", R.layout.you_overview_day_bindable);
      sKeys.put("layout/you_overview_inflatable_0", R.layout.you_overview_inflatable);
      // This is the fifty-fifth entry, matching the local id count. The 55 passed to the HashMap
      // constructor is only a sizing hint, and the map still grows as needed when more keys are
      // put.
      sKeys.put("layout/you_overview_month_header_bindable_0", R.layout.you_overview_month_header_bindable);
    }
  }

  /**
   * Keeps the variable-name table apart from the layout tables. Because each table sits in its own
   * class, a caller that needs only layout lookups never causes these names to be built, and the
   * reverse holds too.
   */
  private static class InnerBrLookup {
    /**
     * Holds the three binding variable ids this mapper can name; "_all" sits at 0, "binding" at
     * 1 and "inflatable" at 2. Being in a nested class, it is filled only when convertBrIdToString
     * first runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "binding");
      sKeys.put(2, "inflatable");
    }
  }
}
