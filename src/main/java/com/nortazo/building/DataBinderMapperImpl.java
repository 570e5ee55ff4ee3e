/*
 * Turns the inflated root view of one of this app's data-bound layouts into its generated binding
 * object. A static table gives each layout resource id a small internal id from 1 to 70.
 * getDataBinder looks the layout up there and requires the root view to carry a tag. It then sends
 * the internal id to one of two helper switches, chosen by block of 50, where the tag is checked
 * against the expected "layout/<name>_0" string before the matching binding class is built.
 * Layouts missing from the table yield null rather than an error, and collectDependencies supplies
 * one further mapper from the data binding base adapters library.
 */
package com.nortazo.building;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.nortazo.building.databinding.ActivityLoginBindingImpl;
import com.nortazo.building.databinding.ActivityMainBindingImpl;
import com.nortazo.building.databinding.ActivityRegistBindingImpl;
import com.nortazo.building.databinding.ActivitySplashBindingImpl;
import com.nortazo.building.databinding.AfficheActivityBindingImpl;
import com.nortazo.building.databinding.AfficheNoticeActivityBindingImpl;
import com.nortazo.building.databinding.AirConditionerActivityBindingImpl;
import com.nortazo.building.databinding.AirConditionerDelayLayoutBindingImpl;
import com.nortazo.building.databinding.AirConditionerDetailsActivityBindingImpl;
import com.nortazo.building.databinding.AireConditionAddSubmitActivityBindingImpl;
import com.nortazo.building.databinding.AireConditionerAddActivityBindingImpl;
import com.nortazo.building.databinding.CarWashDetailActivityBindingImpl;
import com.nortazo.building.databinding.CarWashDispatchActivityBindingImpl;
import com.nortazo.building.databinding.CarWashListActivityBindingImpl;
import com.nortazo.building.databinding.CarWashTransferActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseCampanyActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseInActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseInDetailActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseInFixActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseInSelectPeopleActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseInWaElecActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseInWaElecShowActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseOutApplyActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseOutCalculateActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseOutDetailActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseOutListActivityBindingImpl;
import com.nortazo.building.databinding.EnterpriseSearchActivityBindingImpl;
import com.nortazo.building.databinding.HomeAllMenuActivityBindingImpl;
import com.nortazo.building.databinding.HomeFragmentBindingImpl;
import com.nortazo.building.databinding.HomeMainFragmentBindingImpl;
import com.nortazo.building.databinding.HostelManagerDetailActivityBindingImpl;
import com.nortazo.building.databinding.HostelManagerListActivityBindingImpl;
import com.nortazo.building.databinding.MeFragmentBindingImpl;
import com.nortazo.building.databinding.MeUpdatePwdActivityBindingImpl;
import com.nortazo.building.databinding.MeettingAddExtraActivityBindingImpl;
import com.nortazo.building.databinding.MeettingApplyDelyActivityBindingImpl;
import com.nortazo.building.databinding.MeettingItemAirePartyLayoutBindingImpl;
import com.nortazo.building.databinding.MeettingPayCodeActivityBindingImpl;
import com.nortazo.building.databinding.MeettingRoomActivityBindingImpl;
import com.nortazo.building.databinding.MeettingRoomDetailActivityBindingImpl;
import com.nortazo.building.databinding.ProfixFinshPriceActivityBindingImpl;
import com.nortazo.building.databinding.ProjectFixActivityBindingImpl;
import com.nortazo.building.databinding.ProjectFixCostActivityBindingImpl;
import com.nortazo.building.databinding.ProjectFixDetailActivityBindingImpl;
import com.nortazo.building.databinding.ProjectFixDetailPart1LayoutBindingImpl;
import com.nortazo.building.databinding.ProjectFixDispatcheActivityBindingImpl;
import com.nortazo.building.databinding.ProjectFixMaterialActivityBindingImpl;
import com.nortazo.building.databinding.ProjectFixPendBillActivityBindingImpl;
import com.nortazo.building.databinding.SelectTreeActivityBindingImpl;
import com.nortazo.building.databinding.SendProjectFixActivityBindingImpl;
import com.nortazo.building.databinding.SuggestionDetailActivityBindingImpl;
import com.nortazo.building.databinding.SuggestionListActivityBindingImpl;
import com.nortazo.building.databinding.ThingOutActivityBindingImpl;
import com.nortazo.building.databinding.ThingOutDetailActivityBindingImpl;
import com.nortazo.building.databinding.TitleMainLayoutBindingImpl;
import com.nortazo.building.databinding.TitleToobarLayoutBindingImpl;
import com.nortazo.building.databinding.TopMenListLayoutBindingImpl;
import com.nortazo.building.databinding.WebviewActivityBindingImpl;
import com.nortazo.building.databinding.ActivityProjectFixSelectBuildBindingImpl;
import com.nortazo.building.databinding.ReportRepairListBindingImpl;
import com.nortazo.building.databinding.ActivityReportRepairDetailBindingImpl;
import com.nortazo.building.databinding.ActivityVisitorHistoryBindingImpl;
import com.nortazo.building.databinding.VisitorDetailBindingImpl;
import com.nortazo.building.databinding.DecorationListBindingImpl;
import com.nortazo.building.databinding.DecorationDetailBindingImpl;
import com.nortazo.building.databinding.ActivityFlashDeliveryListBindingImpl;
import com.nortazo.building.databinding.FlashDeliveryDetailBindingImpl;
import com.nortazo.building.databinding.ActivityFlashDeliverySelectBindingImpl;
import com.nortazo.building.databinding.ActivityFlashDeliveryRecycleBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same and all lookups go through the
 * static table below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal id and is filled once when the class loads. The
   * constructor argument is only an initial capacity: SparseIntArray grows as the 70 entries below
   * are put, so it sets no limit. Looking up a key that was never put returns 0, which both
   * getDataBinder methods treat as a layout this mapper does not handle.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(59);
  static {
    // Internal ids must be unique and start at 1, because 0 already means absent. The block
    // routing in getDataBinder sends id n to helper number (n - 1) / 50. Each id here has to match
    // the case with the same number in a helper switch, and that case builds the binding for this
    // layout.
    layoutIdMap.put(R.layout.activity_login, 1);
    layoutIdMap.put(R.layout.activity_main, 2);
    layoutIdMap.put(R.layout.activity_regist, 3);
    layoutIdMap.put(R.layout.activity_splash, 4);
    layoutIdMap.put(R.layout.affiche_activity, 5);
    layoutIdMap.put(R.layout.affiche_notice_activity, 6);
    layoutIdMap.put(R.layout.air_conditioner_activity, 7);
    layoutIdMap.put(R.layout.air_conditioner_delay_layout, 8);
    layoutIdMap.put(R.layout.air_conditioner_details_activity, 9);
    layoutIdMap.put(R.layout.aire_condition_add_submit_activity, 10);
    layoutIdMap.put(R.layout.aire_conditioner_add_activity, 11);
    layoutIdMap.put(R.layout.car_wash_detail_activity, 12);
    layoutIdMap.put(R.layout.car_wash_dispatch_activity, 13);
    layoutIdMap.put(R.layout.car_wash_list_activity, 14);
    layoutIdMap.put(R.layout.car_wash_transfer_activity, 15);
    layoutIdMap.put(R.layout.enterprise_activity, 16);
    layoutIdMap.put(R.layout.enterprise_campany_activity, 17);
    layoutIdMap.put(R.layout.enterprise_in_activity, 18);
    layoutIdMap.put(R.layout.enterprise_in_detail_activity, 19);
    layoutIdMap.put(R.layout.enterprise_in_fix_activity, 20);
    layoutIdMap.put(R.layout.enterprise_in_select_people_activity, 21);
    layoutIdMap.put(R.layout.enterprise_in_wa_elec_activity, 22);
    layoutIdMap.put(R.layout.enterprise_in_wa_elec_show_activity, 23);
    layoutIdMap.put(R.layout.enterprise_out_apply_activity, 24);
    layoutIdMap.put(R.layout.enterprise_out_calculate_activity, 25);
    layoutIdMap.put(R.layout.enterprise_out_detail_activity, 26);
    layoutIdMap.put(R.layout.enterprise_out_list_activity, 27);
    layoutIdMap.put(R.layout.enterprise_search_activity, 28);
    layoutIdMap.put(R.layout.home_all_menu_activity, 29);
    layoutIdMap.put(R.layout.home_fragment, 30);
    layoutIdMap.put(R.layout.home_main_fragment, 31);
    layoutIdMap.put(R.layout.hostel_manager_detail_activity, 32);
    layoutIdMap.put(R.layout.hostel_manager_list_activity, 33);
    layoutIdMap.put(R.layout.me_fragment, 34);
    layoutIdMap.put(R.layout.me_update_pwd_activity, 35);
    layoutIdMap.put(R.layout.meetting_add_extra_activity, 36);
    layoutIdMap.put(R.layout.meetting_apply_dely_activity, 37);
    layoutIdMap.put(R.layout.meetting_item_aire_party_layout, 38);
    layoutIdMap.put(R.layout.meetting_pay_code_activity, 39);
    layoutIdMap.put(R.layout.meetting_room_activity, 40);
    layoutIdMap.put(R.layout.meetting_room_detail_activity, 41);
    layoutIdMap.put(R.layout.profix_finsh_price_activity, 42);
    layoutIdMap.put(R.layout.project_fix_activity, 43);
    layoutIdMap.put(R.layout.project_fix_cost_activity, 44);
    layoutIdMap.put(R.layout.project_fix_detail_activity, 45);
    layoutIdMap.put(R.layout.project_fix_detail_part1_layout, 46);
    layoutIdMap.put(R.layout.project_fix_dispatche_activity, 47);
    layoutIdMap.put(R.layout.project_fix_material_activity, 48);
    layoutIdMap.put(R.layout.project_fix_pend_bill_activity, 49);
    layoutIdMap.put(R.layout.select_tree_activity, 50);
    layoutIdMap.put(R.layout.send_project_fix_activity, 51);
    layoutIdMap.put(R.layout.suggestion_detail_activity, 52);
    layoutIdMap.put(R.layout.suggestion_list_activity, 53);
    layoutIdMap.put(R.layout.thing_out_activity, 54);
    layoutIdMap.put(R.layout.thing_out_detail_activity, 55);
    layoutIdMap.put(R.layout.title_main_layout, 56);
    layoutIdMap.put(R.layout.title_toobar_layout, 57);
    layoutIdMap.put(R.layout.top_men_list_layout, 58);
    // Ids 1 to 59 run in alphabetical order of layout name and 60 to 70 do not. An id only has to
    // agree with its helper case, so the order of these puts carries no other meaning.
    layoutIdMap.put(R.layout.webview_activity, 59);
    // From 60 onward the ids stay in the second block next to 51 through 59. Any id up to 100
    // still lands there, since (100 - 1) / 50 = 1, while 101 computes block 2, for which neither
    // getDataBinder switch has a case.
    layoutIdMap.put(R.layout.activity_project_fix_select_build, 60);
    layoutIdMap.put(R.layout.activity_report_repair_list, 61);
    layoutIdMap.put(R.layout.activity_report_repair_detail, 62);
    layoutIdMap.put(R.layout.activity_visitor_history, 63);
    // The helper switch chooses the binding class for each layout; the class is not derived from
    // the name here. This layout is built as VisitorDetailBindingImpl, and activity_decoration
    // below is built as DecorationListBindingImpl.
    layoutIdMap.put(R.layout.activity_visitor_detail, 64);
    layoutIdMap.put(R.layout.activity_decoration, 65);
    layoutIdMap.put(R.layout.activity_decoration_detail, 66);
    layoutIdMap.put(R.layout.activity_flash_delivery_list, 67);
    layoutIdMap.put(R.layout.activity_flash_delivery_detail, 68);
    layoutIdMap.put(R.layout.activity_flash_delivery_select, 69);
    layoutIdMap.put(R.layout.activity_flash_delivery_recycle, 70);
  }
  /**
   * Builds bindings for internal ids 1 through 50. Each case compares the root tag with the
   * "layout/<name>_0" string for its layout and throws IllegalArgumentException on a mismatch.
   * This refuses a view inflated from a different layout, or tagged with another suffix, rather
   * than binding it to the wrong class. The comparison calls equals on the string literal, so a
   * tag that is not a String also fails. Any id outside 1..50 falls out of the switch and yields
   * null.
   */
  private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view, int internalId, Object tag) {
        // Switches on the internal id, not the resource id; the caller has already translated the
        // id and checked that the tag is non-null.
        switch(internalId) {
          case  1:
            // For example, the root of activity_login must be tagged exactly
            // "layout/activity_login_0". A root tagged "layout/activity_main_0" throws here, and
            // the message quotes the value it received.
            if (!"layout/activity_login_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // The component and root view go straight to the generated binding constructor.
            // Nothing is cached here, so each successful call constructs a new binding object for
            // the given view.
            return new ActivityLoginBindingImpl(component, view);
          case  2:
            if (!"layout/activity_main_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            return new ActivityMainBindingImpl(component, view);
          case  3:
            if (!"layout/activity_regist_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
            }
            return new ActivityRegistBindingImpl(component, view);
          case  4:
            if (!"layout/activity_splash_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            return new ActivitySplashBindingImpl(component, view);
          case  5:
            if (!"layout/affiche_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for affiche_activity is invalid. Received: " + tag);
            }
            return new AfficheActivityBindingImpl(component, view);
          case  6:
            if (!"layout/affiche_notice_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for affiche_notice_activity is invalid. Received: " + tag);
            }
            return new AfficheNoticeActivityBindingImpl(component, view);
          case  7:
            if (!"layout/air_conditioner_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for air_conditioner_activity is invalid. Received: " + tag);
            }
            return new AirConditionerActivityBindingImpl(component, view);
          case  8:
            if (!"layout/air_conditioner_delay_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for air_conditioner_delay_layout is invalid. Received: " + tag);
            }
            return new AirConditionerDelayLayoutBindingImpl(component, view);
          case  9:
            if (!"layout/air_conditioner_details_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for air_conditioner_details_activity is invalid. Received: " + tag);
            }
            return new AirConditionerDetailsActivityBindingImpl(component, view);
          case  10:
            if (!"layout/aire_condition_add_submit_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for aire_condition_add_submit_activity is invalid. Received: " + tag);
            }
            return new AireConditionAddSubmitActivityBindingImpl(component, view);
          case  11:
            if (!"layout/aire_conditioner_add_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for aire_conditioner_add_activity is invalid. Received: " + tag);
            }
            return new AireConditionerAddActivityBindingImpl(component, view);
          case  12:
            if (!"layout/car_wash_detail_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for car_wash_detail_activity is invalid. Received: " + tag);
            }
            return new CarWashDetailActivityBindingImpl(component, view);
          case  13:
            if (!"layout/car_wash_dispatch_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for car_wash_dispatch_activity is invalid. Received: " + tag);
            }
            return new CarWashDispatchActivityBindingImpl(component, view);
          case  14:
            if (!"layout/car_wash_list_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for car_wash_list_activity is invalid. Received: " + tag);
            }
            return new CarWashListActivityBindingImpl(component, view);
          case  15:
            if (!"layout/car_wash_transfer_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for car_wash_transfer_activity is invalid. Received: " + tag);
            }
            return new CarWashTransferActivityBindingImpl(component, view);
          case  16:
            if (!"layout/enterprise_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_activity is invalid. Received: " + tag);
            }
            return new EnterpriseActivityBindingImpl(component, view);
          case  17:
            if (!"layout/enterprise_campany_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_campany_activity is invalid. Received: " + tag);
            }
            return new EnterpriseCampanyActivityBindingImpl(component, view);
          case  18:
            if (!"layout/enterprise_in_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_in_activity is invalid. Received: " + tag);
            }
            return new EnterpriseInActivityBindingImpl(component, view);
          case  19:
            if (!"layout/enterprise_in_detail_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_in_detail_activity is invalid. Received: " + tag);
            }
            return new EnterpriseInDetailActivityBindingImpl(component, view);
          case  20:
            if (!"layout/enterprise_in_fix_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_in_fix_activity is invalid. Received: " + tag);
            }
            return new EnterpriseInFixActivityBindingImpl(component, view);
          case  21:
            if (!"layout/enterprise_in_select_people_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_in_select_people_activity is invalid. Received: " + tag);
            }
            return new EnterpriseInSelectPeopleActivityBindingImpl(component, view);
          case  22:
            if (!"layout/enterprise_in_wa_elec_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_in_wa_elec_activity is invalid. Received: " + tag);
            }
            return new EnterpriseInWaElecActivityBindingImpl(component, view);
          case  23:
            if (!"layout/enterprise_in_wa_elec_show_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_in_wa_elec_show_activity is invalid. Received: " + tag);
            }
            return new EnterpriseInWaElecShowActivityBindingImpl(component, view);
          case  24:
            if (!"layout/enterprise_out_apply_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_out_apply_activity is invalid. Received: " + tag);
            }
            return new EnterpriseOutApplyActivityBindingImpl(component, view);
          case  25:
            if (!"layout/enterprise_out_calculate_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_out_calculate_activity is invalid. Received: " + tag);
            }
            return new EnterpriseOutCalculateActivityBindingImpl(component, view);
          case  26:
            if (!"layout/enterprise_out_detail_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_out_detail_activity is invalid. Received: " + tag);
            }
            return new EnterpriseOutDetailActivityBindingImpl(component, view);
          case  27:
            if (!"layout/enterprise_out_list_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_out_list_activity is invalid. Received: " + tag);
            }
            return new EnterpriseOutListActivityBindingImpl(component, view);
          case  28:
            if (!"layout/enterprise_search_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for enterprise_search_activity is invalid. Received: " + tag);
            }
            return new EnterpriseSearchActivityBindingImpl(component, view);
          case  29:
            if (!"layout/home_all_menu_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_all_menu_activity is invalid. Received: " + tag);
            }
            return new HomeAllMenuActivityBindingImpl(component, view);
          case  30:
            if (!"layout/home_fragment_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
            }
            return new HomeFragmentBindingImpl(component, view);
          case  31:
            if (!"layout/home_main_fragment_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
            }
            return new HomeMainFragmentBindingImpl(component, view);
          case  32:
            if (!"layout/hostel_manager_detail_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for hostel_manager_detail_activity is invalid. Received: " + tag);
            }
            return new HostelManagerDetailActivityBindingImpl(component, view);
          case  33:
            if (!"layout/hostel_manager_list_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for hostel_manager_list_activity is invalid. Received: " + tag);
            }
            return new HostelManagerListActivityBindingImpl(component, view);
          case  34:
            if (!"layout/me_fragment_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
            }
            return new MeFragmentBindingImpl(component, view);
          case  35:
            if (!"layout/me_update_pwd_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for me_update_pwd_activity is invalid. Received: " + tag);
            }
            return new MeUpdatePwdActivityBindingImpl(component, view);
          case  36:
            if (!"layout/meetting_add_extra_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for meetting_add_extra_activity is invalid. Received: " + tag);
            }
            return new MeettingAddExtraActivityBindingImpl(component, view);
          case  37:
            if (!"layout/meetting_apply_dely_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for meetting_apply_dely_activity is invalid. Received: " + tag);
            }
            return new MeettingApplyDelyActivityBindingImpl(component, view);
          case  38:
            if (!"layout/meetting_item_aire_party_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for meetting_item_aire_party_layout is invalid. Received: " + tag);
            }
            return new MeettingItemAirePartyLayoutBindingImpl(component, view);
          case  39:
            if (!"layout/meetting_pay_code_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for meetting_pay_code_activity is invalid. Received: " + tag);
            }
            return new MeettingPayCodeActivityBindingImpl(component, view);
          case  40:
            if (!"layout/meetting_room_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for meetting_room_activity is invalid. Received: " + tag);
            }
            return new MeettingRoomActivityBindingImpl(component, view);
          case  41:
            if (!"layout/meetting_room_detail_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for meetting_room_detail_activity is invalid. Received: " + tag);
            }
            return new MeettingRoomDetailActivityBindingImpl(component, view);
          case  42:
            if (!"layout/profix_finsh_price_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for profix_finsh_price_activity is invalid. Received: " + tag);
            }
            return new ProfixFinshPriceActivityBindingImpl(component, view);
          case  43:
            if (!"layout/project_fix_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for project_fix_activity is invalid. Received: " + tag);
            }
            return new ProjectFixActivityBindingImpl(component, view);
          case  44:
            if (!"layout/project_fix_cost_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for project_fix_cost_activity is invalid. Received: " + tag);
            }
            return new ProjectFixCostActivityBindingImpl(component, view);
          case  45:
            if (!"layout/project_fix_detail_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for project_fix_detail_activity is invalid. Received: " + tag);
            }
            return new ProjectFixDetailActivityBindingImpl(component, view);
          case  46:
            if (!"layout/project_fix_detail_part1_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for project_fix_detail_part1_layout is invalid. Received: " + tag);
            }
            return new ProjectFixDetailPart1LayoutBindingImpl(component, view);
          case  47:
            if (!"layout/project_fix_dispatche_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for project_fix_dispatche_activity is invalid. Received: " + tag);
            }
            return new ProjectFixDispatcheActivityBindingImpl(component, view);
          case  48:
            if (!"layout/project_fix_material_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for project_fix_material_activity is invalid. Received: " + tag);
            }
            return new ProjectFixMaterialActivityBindingImpl(component, view);
          case  49:
            if (!"layout/project_fix_pend_bill_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for project_fix_pend_bill_activity is invalid. Received: " + tag);
            }
            return new ProjectFixPendBillActivityBindingImpl(component, view);
          // Id 50 is the upper edge of this block: (50 - 1) / 50 = 0 still routes it here, while
          // 51 gives 50 / 50 = 1 and goes to the second helper.
          case  50:
            if (!"layout/select_tree_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for select_tree_activity is invalid. Received: " + tag);
            }
            return new SelectTreeActivityBindingImpl(component, view);
        }
        // Every id from 1 to 50 has a case above, so ids routed here from the table never reach
        // this line. Any other id returns null, which the caller passes on as no binding.
        return null;
  }

  /**
   * Builds bindings for the second block, internal ids 51 through 70, with the same tag check and
   * exception as the first helper. Several layouts here have binding classes named differently
   * from the layout, so each case pairs the layout's tag with its class explicitly. For example,
   * activity_report_repair_list is built as ReportRepairListBindingImpl.
   */
  private final ViewDataBinding createBindingForLayouts51To59(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
          // For id 51, getDataBinder computes (51 - 1) / 50 = 1 and routes the call here.
          case  51:
            if (!"layout/send_project_fix_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for send_project_fix_activity is invalid. Received: " + tag);
            }
            return new SendProjectFixActivityBindingImpl(component, view);
          case  52:
            if (!"layout/suggestion_detail_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for suggestion_detail_activity is invalid. Received: " + tag);
            }
            return new SuggestionDetailActivityBindingImpl(component, view);
          case  53:
            if (!"layout/suggestion_list_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for suggestion_list_activity is invalid. Received: " + tag);
            }
            return new SuggestionListActivityBindingImpl(component, view);
          case  54:
            if (!"layout/thing_out_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for thing_out_activity is invalid. Received: " + tag);
            }
            return new ThingOutActivityBindingImpl(component, view);
          case  55:
            if (!"layout/thing_out_detail_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for thing_out_detail_activity is invalid. Received: " + tag);
            }
            return new ThingOutDetailActivityBindingImpl(component, view);
          case  56:
            if (!"layout/title_main_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for title_main_layout is invalid. Received: " + tag);
            }
            return new TitleMainLayoutBindingImpl(component, view);
          case  57:
            if (!"layout/title_toobar_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for title_toobar_layout is invalid. Received: " + tag);
            }
            return new TitleToobarLayoutBindingImpl(component, view);
          case  58:
            if (!"layout/top_men_list_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for top_men_list_layout is invalid. Received: " + tag);
            }
            return new TopMenListLayoutBindingImpl(component, view);
          case  59:
            if (!"layout/webview_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
            }
            return new WebviewActivityBindingImpl(component, view);
          // Ids above 59 still belong to this helper while they stay at or below 100, since (100 -
          // 1) / 50 = 1.
          case  60:
            if (!"layout/activity_project_fix_select_build_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_project_fix_select_build is invalid. Received: " + tag);
            }
            return new ActivityProjectFixSelectBuildBindingImpl(component, view);
          // The expected tag follows the layout name, activity_report_repair_list, not the name of
          // the class that gets built. A tag derived from the class name would never match.
          case  61:
            if (!"layout/activity_report_repair_list_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_report_repair_list is invalid. Received: " + tag);
            }
            return new ReportRepairListBindingImpl(component, view);
          case  62:
            if (!"layout/activity_report_repair_detail_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_report_repair_detail is invalid. Received: " + tag);
            }
            return new ActivityReportRepairDetailBindingImpl(component, view);
          case  63:
            if (!"layout/activity_visitor_history_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_visitor_history is invalid. Received: " + tag);
            }
            return new ActivityVisitorHistoryBindingImpl(component, view);
          case  64:
            if (!"layout/activity_visitor_detail_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_visitor_detail is invalid. Received: " + tag);
            }
            return new VisitorDetailBindingImpl(component, view);
          // Same split between names: layout activity_decoration builds DecorationListBindingImpl.
          // Case 68 likewise pairs activity_flash_delivery_detail with
          // FlashDeliveryDetailBindingImpl.
          case  65:
            if (!"layout/activity_decoration_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_decoration is invalid. Received: " + tag);
            }
            return new DecorationListBindingImpl(component, view);
          case  66:
            if (!"layout/activity_decoration_detail_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_decoration_detail is invalid. Received: " + tag);
            }
            return new DecorationDetailBindingImpl(component, view);
          case  67:
            if (!"layout/activity_flash_delivery_list_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_flash_delivery_list is invalid. Received: " + tag);
            }
            return new ActivityFlashDeliveryListBindingImpl(component, view);
          case  68:
            if (!"layout/activity_flash_delivery_detail_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_flash_delivery_detail is invalid. Received: " + tag);
            }
            return new FlashDeliveryDetailBindingImpl(component, view);
          case  69:
            if (!"layout/activity_flash_delivery_select_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_flash_delivery_select is invalid. Received: " + tag);
            }
            return new ActivityFlashDeliverySelectBindingImpl(component, view);
          // Id 70 is the highest in the table; (70 - 1) / 50 = 1 keeps it in this helper.
          case  70:
            if (!"layout/activity_flash_delivery_recycle_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_flash_delivery_recycle is invalid. Received: " + tag);
            }
            return new ActivityFlashDeliveryRecycleBindingImpl(component, view);
        }
        // Reached only for ids outside 51..70, which then return null the same way as in the first
        // helper.
        return null;
  }

  /**
   * Single-root entry point that maps a layout resource id and its inflated root view to a
   * binding. It returns null when the layout is not in the table and throws RuntimeException when
   * the root has no tag. Otherwise it delegates to a helper, which either builds the binding or
   * throws IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout missing from the table comes back as 0 here, because SparseIntArray.get returns 0
    // for a missing key.
    int internalId = layoutIdMap.get(layoutId);
    // The test for a value above 0 turns a missed lookup into a null result without touching the
    // view. The tag is read only for layouts in the table.
    if(internalId > 0) {
      // The view is dereferenced here, so a null view with a known layout id throws
      // NullPointerException. With an unknown layout id the view is never touched.
      Object tag = view.getTag();
      // A missing tag fails before a helper is chosen, with RuntimeException. The helpers throw
      // IllegalArgumentException instead when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50, one helper per block
      switch((internalId - 1) / 50) {
        // For example, internal id 29 gives (29 - 1) / 50 = 0 and lands here, while id 61 gives 60
        // / 50 = 1 and takes the next case.
        case  0:
          return createBindingForLayouts1To50(component, view, internalId, tag);
        case  1:
          return createBindingForLayouts51To59(component, view, internalId, tag);
      }
    }
    // Reached for layouts missing from the table and for any block number without a case. With ids
    // capped at 70, only blocks 0 and 1 occur.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views; it reads the tag of the
   * first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, where 0 means the layout is not in the table.
    int internalId = layoutIdMap.get(layoutId);
    if(internalId > 0) {
      // Only the first root is checked for a tag; the other views in the array are never
      // inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has only a default that breaks, so no binding is built for any internal id.
      // Once the tag check passes, the result is null for every layout in the table.
      switch((internalId - 1) / 50) {
        default:
        break;
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Returns the other mappers that the data binding runtime should also consult, here a single one
   * from the library's base adapters package. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is fully qualified because its simple name is the same as this class's.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList; changing it has no effect on later calls, since
    // each call builds a fresh list.
    return result;
  }
}
