/*
 * Assigns each data binding variable name a fixed int id, numbered 0 to 91 in code-point order of
 * the names. Because of that order, uppercase letters sort before lowercase, so
 * lPCategoryViewHolder comes before landingUrl and shortCutText before shortcutTextColor. The ids
 * run with no gaps, so adding a name in the middle shifts every id after it. Eight fields get
 * their values in the static block rather than inline. As blank finals, they are not compile-time
 * constants, so other classes read them at run time and cannot use them as switch case labels.
 */
package com.ebay.kr.mage.ui;

public class BindingVariableIds {
    /**
     * Id 0 sits first because the underscore sorts before every lowercase first letter; its value
     * comes from the static block.
     */
    public static final int _all; // 0x0
    public static final int adapter = 1; // 0x1
    public static final int addressInfo = 2; // 0x2
    public static final int availableCouponCount = 3; // 0x3
    public static final int backcolor = 4; // 0x4
    public static final int bgColor = 5; // 0x5
    public static final int borderColor = 6; // 0x6
    public static final int btnText = 7; // 0x7
    public static final int btnText2 = 8; // 0x8
    public static final int button = 9; // 0x9
    public static final int buyerMessage = 10; // 0xa
    public static final int categoryName = 11; // 0xb
    /**
     * Blank final set to 12 in the static block, filling the gap between categoryName at 11 and
     * clpFragment at 13.
     */
    public static final int clickListener; // 0xc
    public static final int clpFragment = 13; // 0xd
    public static final int clubDayBox = 14; // 0xe
    public static final int color = 15; // 0xf
    public static final int colorCode = 16; // 0x10
    public static final int content = 17; // 0x11
    public static final int contentColor = 18; // 0x12
    public static final int contentText = 19; // 0x13
    public static final int couponAppliedDescription = 20; // 0x14
    public static final int couponBanner = 21; // 0x15
    public static final int couponInfo = 22; // 0x16
    public static final int cropType = 23; // 0x17
    public static final int data = 24; // 0x18
    public static final int deleteClickListener = 25; // 0x19
    /**
     * This and the next field are set to 26 and 27 in the static block, keeping the run from
     * deleteClickListener at 25 to disable at 28 unbroken.
     */
    public static final int deliveryInfoDetail; // 0x1a
    public static final int deliveryStatisticsViewData; // 0x1b
    public static final int disable = 28; // 0x1c
    public static final int discountPriceIsVisible = 29; // 0x1d
    public static final int discountTextIsVisible = 30; // 0x1e
    public static final int enableRedo = 31; // 0x1f
    public static final int enableRotate = 32; // 0x20
    public static final int enableUndo = 33; // 0x21
    public static final int error = 34; // 0x22
    public static final int eventBox = 35; // 0x23
    public static final int expanded = 36; // 0x24
    public static final int fixedBenefit = 37; // 0x25
    public static final int highlightTextColor = 38; // 0x26
    public static final int holder = 39; // 0x27
    public static final int iconText = 40; // 0x28
    public static final int isBetaVisible = 41; // 0x29
    public static final int isClickableContainer = 42; // 0x2a
    public static final int isContentLoadComplete = 43; // 0x2b
    public static final int isCouponAppliedInfoLoading = 44; // 0x2c
    public static final int isCouponCountExpose = 45; // 0x2d
    public static final int isHideSelected = 46; // 0x2e
    /**
     * Set to 47 in the static block, between isHideSelected at 46 and isOpenFilterGroup at 48.
     */
    public static final int isLast; // 0x2f
    public static final int isOpenFilterGroup = 48; // 0x30
    public static final int isRetry = 49; // 0x31
    public static final int isSelected = 50; // 0x32
    public static final int isShowOnlyOneLengthPrefix = 51; // 0x33
    public static final int item = 52; // 0x34
    public static final int itemClickListener = 53; // 0x35
    public static final int itemData = 54; // 0x36
    public static final int ivSuggestClickListener = 55; // 0x37
    public static final int keywordInfo = 56; // 0x38
    public static final int lPCategoryViewHolder = 57; // 0x39
    public static final int landingUrl = 58; // 0x3a
    public static final int layerColor = 59; // 0x3b
    public static final int lmoData = 60; // 0x3c
    public static final int loading = 61; // 0x3d
    public static final int maxPage = 62; // 0x3e
    public static final int module = 63; // 0x3f
    public static final int optionsCouponInfo = 64; // 0x40
    public static final int page = 65; // 0x41
    public static final int popupInfo = 66; // 0x42
    public static final int position = 67; // 0x43
    public static final int rootClickListener = 68; // 0x44
    public static final int selectMode = 69; // 0x45
    public static final int selected = 70; // 0x46
    /**
     * From here the hex notes stop, but the numbering keeps rising by one per line up to 91.
     */
    public static final int serviceMenuBenefitItemViewHolder = 71;
    public static final int serviceMenuCustomerCenterViewHolder = 72;
    public static final int serviceMenuGeneralItemViewHolder = 73;
    public static final int shortCutText = 74;
    public static final int shortcutTextColor = 75;
    public static final int showDivider = 76;
    public static final int smileButton = 77;
    /**
     * This and statisticsViewData take 78 and 79 from the static block.
     */
    public static final int statisticsData;
    public static final int statisticsViewData;
    public static final int textColor = 80;
    public static final int title = 81;
    public static final int titleColor = 82;
    public static final int titleText1 = 83;
    public static final int titleText2 = 84;
    public static final int totalPrice = 85;
    public static final int urlLink = 86;
    public static final int useBottomPadding = 87;
    public static final int useTitleButton = 88;
    /**
     * Set to 89 in the static block, just before vipRecommendListViewHolder at 90.
     */
    public static final int varText;
    public static final int vipRecommendListViewHolder = 90;
    public static final int vipRecommendTabViewHolder = 91;

    static {
        // Each of the eight blank finals above must be assigned exactly once here or the class
        // does not compile; all eight names also appear in the mapper's InnerBrLookup table.
        _all = 0;
        clickListener = 12;
        deliveryInfoDetail = 26;
        deliveryStatisticsViewData = 27;
        isLast = 47;
        statisticsData = 78;
        statisticsViewData = 79;
        varText = 89;
    }
}
