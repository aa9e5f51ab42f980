package com.meldenor.school.assignment;

public abstract class R$dimen {
    /**
     * Values increase strictly from top to bottom with no duplicates, and the steps vary: 1
     * between dimenLowerIId and dimenLowerJId, but 636 between dimenLowerHId (2131165443) and
     * dimenLowerIId (2131166079).
     */
    public static int dimenLowerAId = 2131165273;
    public static int dimenLowerBId = 2131165279;
    public static int dimenLowerCId = 2131165280;
    public static int dimenLowerDId = 2131165314;
    public static int dimenLowerEId = 2131165315;
    public static int dimenLowerFId = 2131165431;
    public static int dimenLowerGId = 2131165442;
    public static int dimenLowerHId = 2131165443;
    public static int dimenLowerIId = 2131166079;
    public static int dimenLowerJId = 2131166080;
    public static int dimenLowerKId = 2131166114;
    public static int dimenLowerLId = 2131166115;
    public static int dimenLowerMId = 2131166116;
    public static int dimenLowerNId = 2131166117;
    public static int dimenLowerOId = 2131166129;
    public static int dimenLowerPId = 2131166132;
    public static int dimenLowerQId = 2131166134;
    public static int dimenLowerRId = 2131166145;
    public static int dimenLowerSId = 2131166146;
    public static int dimenLowerTId = 2131166148;
    public static int dimenLowerUId = 2131166151;
    public static int dimenLowerVId = 2131166155;
    public static int dimenLowerWId = 2131166160;
    public static int dimenLowerXId = 2131166168;
    public static int dimenLowerYId = 2131166169;
    public static int dimenLowerZId = 2131166170;
    public static int dimenUpperAId = 2131166175;
    public static int dimenUpperBId = 2131166176;
    public static int dimenUpperCId = 2131166183;
    public static int dimenUpperDId = 2131166187;
    public static int dimenUpperEId = 2131166189;
    public static int dimenUpperFId = 2131166212;
    public static int dimenUpperGId = 2131166214;
    public static int dimenUpperHId = 2131166215;
}
