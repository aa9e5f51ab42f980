package com.meldenor.school.assignment;

public abstract class R$color {
    /**
     * Values rise strictly in declaration order and none repeats; the gaps between them are
     * irregular, for example 2131099814 for colorLowerUId then 2131100258 for colorLowerVId.
     */
    public static int colorLowerAId = 2131099678;
    public static int colorLowerBId = 2131099684;
    public static int colorLowerCId = 2131099686;
    public static int colorLowerDId = 2131099687;
    public static int colorLowerEId = 2131099729;
    public static int colorLowerFId = 2131099730;
    public static int colorLowerGId = 2131099742;
    public static int colorLowerHId = 2131099744;
    public static int colorLowerIId = 2131099745;
    public static int colorLowerJId = 2131099746;
    public static int colorLowerKId = 2131099747;
    public static int colorLowerLId = 2131099803;
    public static int colorLowerMId = 2131099805;
    public static int colorLowerNId = 2131099806;
    public static int colorLowerOId = 2131099807;
    public static int colorLowerPId = 2131099808;
    public static int colorLowerQId = 2131099809;
    public static int colorLowerRId = 2131099810;
    public static int colorLowerSId = 2131099811;
    public static int colorLowerTId = 2131099813;
    public static int colorLowerUId = 2131099814;
    public static int colorLowerVId = 2131100258;
    public static int colorLowerWId = 2131100259;
    public static int colorLowerXId = 2131100484;
    public static int colorLowerYId = 2131100488;
    public static int colorLowerZId = 2131100495;
    public static int colorUpperAId = 2131100503;
    public static int colorUpperBId = 2131100509;
    public static int colorUpperCId = 2131100510;
    public static int colorUpperDId = 2131100511;
    public static int colorUpperEId = 2131100513;
    public static int colorUpperFId = 2131100522;
    public static int colorUpperGId = 2131100523;
    public static int colorUpperHId = 2131100525;
    public static int colorUpperIId = 2131100528;
    public static int colorUpperJId = 2131100529;
    public static int colorUpperKId = 2131100533;
    public static int colorUpperLId = 2131100536;
    public static int colorUpperMId = 2131100538;
    /**
     * Last and highest value, 2131100545; the uppercase names stop at N.
     */
    public static int colorUpperNId = 2131100545;
}
