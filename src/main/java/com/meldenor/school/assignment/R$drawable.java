package com.meldenor.school.assignment;

/**
 * Abstract and holding only static members, so it is never instantiated with new, though its
 * implicit default constructor still allows subclassing.
 */
public abstract class R$drawable {
    /**
     * Plain series: it spans 2131230861 here to 2131231156 at drawableUpperZId, all below the
     * lowest 0-suffixed value.
     */
    public static int drawableLowerAId = 2131230861;
    /**
     * 0-suffixed series: it spans 2131231160 here to 2131231426 at drawableUpperZ0Id, just below
     * the first 1-suffixed value, 2131231427.
     */
    public static int drawableLowerA0Id = 2131231160;
    /**
     * 1-suffixed series: it starts at 2131231427 and ends at 2131231523 with drawableLowerS1Id,
     * and later letters have no 1-suffixed field.
     */
    public static int drawableLowerA1Id = 2131231427;
    public static int drawableLowerBId = 2131230872;
    public static int drawableLowerB0Id = 2131231161;
    public static int drawableLowerB1Id = 2131231430;
    public static int drawableLowerCId = 2131230873;
    public static int drawableLowerC0Id = 2131231166;
    public static int drawableLowerC1Id = 2131231431;
    public static int drawableLowerDId = 2131230874;
    public static int drawableLowerD0Id = 2131231186;
    public static int drawableLowerD1Id = 2131231432;
    public static int drawableLowerEId = 2131230877;
    public static int drawableLowerE0Id = 2131231187;
    public static int drawableLowerE1Id = 2131231433;
    public static int drawableLowerFId = 2131230878;
    public static int drawableLowerF0Id = 2131231192;
    public static int drawableLowerF1Id = 2131231434;
    public static int drawableLowerGId = 2131230879;
    public static int drawableLowerG0Id = 2131231194;
    public static int drawableLowerG1Id = 2131231439;
    public static int drawableLowerHId = 2131230880;
    public static int drawableLowerH0Id = 2131231195;
    public static int drawableLowerH1Id = 2131231442;
    public static int drawableLowerIId = 2131230881;
    public static int drawableLowerI0Id = 2131231203;
    public static int drawableLowerI1Id = 2131231455;
    public static int drawableLowerJId = 2131230882;
    public static int drawableLowerJ0Id = 2131231206;
    public static int drawableLowerJ1Id = 2131231462;
    public static int drawableLowerKId = 2131230883;
    public static int drawableLowerK0Id = 2131231207;
    public static int drawableLowerK1Id = 2131231463;
    public static int drawableLowerLId = 2131230884;
    public static int drawableLowerL0Id = 2131231216;
    public static int drawableLowerL1Id = 2131231465;
    public static int drawableLowerMId = 2131230885;
    public static int drawableLowerM0Id = 2131231217;
    public static int drawableLowerM1Id = 2131231466;
    public static int drawableLowerNId = 2131230886;
    public static int drawableLowerN0Id = 2131231221;
    public static int drawableLowerN1Id = 2131231469;
    public static int drawableLowerOId = 2131230887;
    public static int drawableLowerO0Id = 2131231227;
    public static int drawableLowerO1Id = 2131231471;
    public static int drawableLowerPId = 2131230888;
    public static int drawableLowerP0Id = 2131231228;
    public static int drawableLowerP1Id = 2131231475;
    public static int drawableLowerQId = 2131230889;
    public static int drawableLowerQ0Id = 2131231233;
    public static int drawableLowerQ1Id = 2131231484;
    public static int drawableLowerRId = 2131230890;
    public static int drawableLowerR0Id = 2131231234;
    public static int drawableLowerR1Id = 2131231505;
    /**
     * Plain-series values are not consecutive: drawableLowerRId is 2131230890 but drawableLowerSId
     * is 2131230904, so one field cannot be derived from another by adding a fixed offset.
     */
    public static int drawableLowerSId = 2131230904;
    public static int drawableLowerS0Id = 2131231236;
    /**
     * Last field of the 1-suffixed series, which has 19 entries, LowerA through LowerS.
     */
    public static int drawableLowerS1Id = 2131231523;
    /**
     * From here on, each letter has only a plain field and a 0-suffixed field, two per letter
     * instead of three.
     */
    public static int drawableLowerTId = 2131230905;
    public static int drawableLowerT0Id = 2131231238;
    public static int drawableLowerUId = 2131230906;
    public static int drawableLowerU0Id = 2131231240;
    public static int drawableLowerVId = 2131230907;
    public static int drawableLowerV0Id = 2131231241;
    public static int drawableLowerWId = 2131230918;
    public static int drawableLowerW0Id = 2131231243;
    public static int drawableLowerXId = 2131230922;
    public static int drawableLowerX0Id = 2131231246;
    public static int drawableLowerYId = 2131230938;
    public static int drawableLowerY0Id = 2131231252;
    public static int drawableLowerZId = 2131230939;
    public static int drawableLowerZ0Id = 2131231255;
    /**
     * Upper letters continue both remaining series where the lower ones stopped: drawableUpperAId
     * (2131230950) follows drawableLowerZId (2131230939), and drawableUpperA0Id (2131231256)
     * follows drawableLowerZ0Id (2131231255).
     */
    public static int drawableUpperAId = 2131230950;
    public static int drawableUpperA0Id = 2131231256;
    public static int drawableUpperBId = 2131230951;
    public static int drawableUpperB0Id = 2131231257;
    public static int drawableUpperCId = 2131230964;
    public static int drawableUpperC0Id = 2131231263;
    public static int drawableUpperDId = 2131230967;
    public static int drawableUpperD0Id = 2131231272;
    public static int drawableUpperEId = 2131230968;
    public static int drawableUpperE0Id = 2131231273;
    public static int drawableUpperFId = 2131230969;
    public static int drawableUpperF0Id = 2131231274;
    public static int drawableUpperGId = 2131230971;
    public static int drawableUpperG0Id = 2131231275;
    public static int drawableUpperHId = 2131230980;
    public static int drawableUpperH0Id = 2131231283;
    public static int drawableUpperIId = 2131230982;
    public static int drawableUpperI0Id = 2131231284;
    /**
     * drawableUpperJId, 2131231017, is 35 above drawableUpperIId and 94 below drawableUpperKId;
     * these are the two widest steps in the plain series.
     */
    public static int drawableUpperJId = 2131231017;
    public static int drawableUpperJ0Id = 2131231285;
    public static int drawableUpperKId = 2131231111;
    public static int drawableUpperK0Id = 2131231286;
    public static int drawableUpperLId = 2131231112;
    public static int drawableUpperL0Id = 2131231293;
    public static int drawableUpperMId = 2131231113;
    public static int drawableUpperM0Id = 2131231295;
    public static int drawableUpperNId = 2131231114;
    public static int drawableUpperN0Id = 2131231296;
    public static int drawableUpperOId = 2131231117;
    public static int drawableUpperO0Id = 2131231297;
    public static int drawableUpperPId = 2131231118;
    public static int drawableUpperP0Id = 2131231311;
    public static int drawableUpperQId = 2131231129;
    public static int drawableUpperQ0Id = 2131231312;
    public static int drawableUpperRId = 2131231135;
    public static int drawableUpperR0Id = 2131231317;
    public static int drawableUpperSId = 2131231137;
    public static int drawableUpperS0Id = 2131231319;
    public static int drawableUpperTId = 2131231142;
    /**
     * drawableUpperT0Id jumps to 2131231399, 80 above drawableUpperS0Id (2131231319), the widest
     * step in the 0-suffixed series.
     */
    public static int drawableUpperT0Id = 2131231399;
    public static int drawableUpperUId = 2131231143;
    public static int drawableUpperU0Id = 2131231412;
    public static int drawableUpperVId = 2131231145;
    public static int drawableUpperV0Id = 2131231413;
    public static int drawableUpperWId = 2131231148;
    public static int drawableUpperW0Id = 2131231414;
    public static int drawableUpperXId = 2131231154;
    public static int drawableUpperX0Id = 2131231415;
    public static int drawableUpperYId = 2131231155;
    public static int drawableUpperY0Id = 2131231419;
    public static int drawableUpperZId = 2131231156;
    /**
     * Last field: 2131231426 is the top of the 0-suffixed series, one below drawableLowerA1Id.
     */
    public static int drawableUpperZ0Id = 2131231426;
}
