/*
 * Holds integer identifiers for string resources as static fields, one per entry, with no methods
 * and no shared state beyond these values. The class only supplies numbers; no text is looked up
 * or produced here. Each field's name ends in the hexadecimal form of its own value, so a name and
 * its value can be checked against each other. Every example traced below shares the high bytes
 * 0x7f12. Declaration order does not follow numeric order, and the numbers are not contiguous.
 */
package com.meldenor.school.assignment;

/**
 * The class is abstract, so it cannot be instantiated and its fields are read statically. The
 * fields are static but not final, so the Java compiler does not treat them as constant
 * expressions. They cannot be used as switch case labels, each read fetches the current value at
 * run time, and any assignment to one would be seen by every later reader.
 */
public abstract class R$string {
    /**
     * To check a value, start from the base 0x7f120000 = 127 × 16777216 + 18 × 65536 = 2131886080.
     * Adding the suffix 0x01f (31) gives 2131886111, which is the value here and the lowest suffix
     * in the class.
     */
    public static int string_7f12001f = 2131886111;
    /**
     * Suffix 0x0a5 is 165, so the value is 2131886080 + 165 = 2131886245. Its numeric neighbour
     * 0x0a4 is declared near the end of the class, so numerically adjacent values are not declared
     * together.
     */
    public static int string_7f1200a5 = 2131886245;
    public static int string_7f120106 = 2131886342;
    public static int string_7f12022a = 2131886634;
    public static int string_7f120329 = 2131886889;
    public static int string_7f1203b0 = 2131887024;
    public static int string_7f120456 = 2131887190;
    /**
     * 0x4d6 = 1024 + 208 + 6 = 1238, so the value is 2131886080 + 1238 = 2131887318. The next
     * lower value, 0x4d5, is the last field of the class, far from this one.
     */
    public static int string_7f1204d6 = 2131887318;
    /**
     * Consecutive numbers can sit eight declarations apart: 0x01f (2131886111) and this 0x020
     * (2131886112) differ by one. A search by value therefore cannot assume the fields are sorted.
     */
    public static int string_7f120020 = 2131886112;
    public static int string_7f1200a6 = 2131886246;
    public static int string_7f12010a = 2131886346;
    public static int string_7f12022b = 2131886635;
    public static int string_7f12032a = 2131886890;
    public static int string_7f1203b1 = 2131887025;
    public static int string_7f120457 = 2131887191;
    public static int string_7f1204d7 = 2131887319;
    /**
     * There are gaps in the numbering: after 0x020, the next suffix is 0x027 (39, value
     * 2131886119), and no field anywhere uses 0x021 through 0x026. Stepping through identifiers by
     * adding one will reach numbers that have no field here.
     */
    public static int string_7f120027 = 2131886119;
    public static int string_7f1200a7 = 2131886247;
    public static int string_7f12010c = 2131886348;
    public static int string_7f12022c = 2131886636;
    public static int string_7f12032b = 2131886891;
    public static int string_7f1203b2 = 2131887026;
    public static int string_7f120458 = 2131887192;
    public static int string_7f1204da = 2131887322;
    public static int string_7f12002c = 2131886124;
    public static int string_7f1200a8 = 2131886248;
    public static int string_7f12011b = 2131886363;
    public static int string_7f12022d = 2131886637;
    public static int string_7f12032c = 2131886892;
    public static int string_7f1203b3 = 2131887027;
    public static int string_7f12045a = 2131887194;
    public static int string_7f1204e1 = 2131887329;
    public static int string_7f12002d = 2131886125;
    public static int string_7f1200a9 = 2131886249;
    public static int string_7f12011d = 2131886365;
    public static int string_7f12022e = 2131886638;
    public static int string_7f12032f = 2131886895;
    public static int string_7f1203b4 = 2131887028;
    public static int string_7f12045b = 2131887195;
    public static int string_7f1204e2 = 2131887330;
    /**
     * 0x043 is 67, giving 2131886147. From 0x02d (2131886125) to here, the 21 suffixes 0x02e to
     * 0x042 have no field.
     */
    public static int string_7f120043 = 2131886147;
    public static int string_7f1200aa = 2131886250;
    public static int string_7f12011f = 2131886367;
    public static int string_7f12022f = 2131886639;
    public static int string_7f120336 = 2131886902;
    public static int string_7f1203b5 = 2131887029;
    public static int string_7f12045c = 2131887196;
    public static int string_7f1204e3 = 2131887331;
    public static int string_7f12004c = 2131886156;
    public static int string_7f1200ad = 2131886253;
    public static int string_7f120123 = 2131886371;
    public static int string_7f120230 = 2131886640;
    /**
     * 0x33e = 768 + 48 + 14 = 830, so 2131886080 + 830 = 2131886910. Subtracting the base and
     * writing the remainder in hex gives back the name's suffix.
     */
    public static int string_7f12033e = 2131886910;
    public static int string_7f1203c6 = 2131887046;
    public static int string_7f12045d = 2131887197;
    public static int string_7f1204e4 = 2131887332;
    public static int string_7f12004d = 2131886157;
    public static int string_7f1200ae = 2131886254;
    public static int string_7f120124 = 2131886372;
    public static int string_7f120231 = 2131886641;
    public static int string_7f12033f = 2131886911;
    public static int string_7f1203c7 = 2131887047;
    public static int string_7f12045e = 2131887198;
    public static int string_7f1204e5 = 2131887333;
    public static int string_7f12004e = 2131886158;
    public static int string_7f1200af = 2131886255;
    public static int string_7f120126 = 2131886374;
    public static int string_7f120232 = 2131886642;
    public static int string_7f120340 = 2131886912;
    public static int string_7f1203c8 = 2131887048;
    public static int string_7f12045f = 2131887199;
    public static int string_7f1204e6 = 2131887334;
    public static int string_7f12004f = 2131886159;
    public static int string_7f1200b0 = 2131886256;
    public static int string_7f120127 = 2131886375;
    public static int string_7f120233 = 2131886643;
    public static int string_7f120341 = 2131886913;
    public static int string_7f1203c9 = 2131887049;
    public static int string_7f120468 = 2131887208;
    public static int string_7f1204e7 = 2131887335;
    public static int string_7f120051 = 2131886161;
    public static int string_7f1200b2 = 2131886258;
    public static int string_7f120128 = 2131886376;
    public static int string_7f120234 = 2131886644;
    public static int string_7f120342 = 2131886914;
    public static int string_7f1203d0 = 2131887056;
    public static int string_7f120469 = 2131887209;
    public static int string_7f1204e8 = 2131887336;
    public static int string_7f120052 = 2131886162;
    public static int string_7f1200b8 = 2131886264;
    public static int string_7f12012b = 2131886379;
    public static int string_7f120235 = 2131886645;
    public static int string_7f120343 = 2131886915;
    public static int string_7f1203d1 = 2131887057;
    /**
     * 0x47c = 1024 + 112 + 12 = 1148, so the value is 2131887228. The suffix and the value must
     * change together if either is edited, or the naming rule no longer holds.
     */
    public static int string_7f12047c = 2131887228;
    public static int string_7f1204e9 = 2131887337;
    public static int string_7f120053 = 2131886163;
    public static int string_7f1200b9 = 2131886265;
    public static int string_7f12012d = 2131886381;
    public static int string_7f120236 = 2131886646;
    public static int string_7f120344 = 2131886916;
    public static int string_7f1203d2 = 2131887058;
    public static int string_7f12047d = 2131887229;
    public static int string_7f1204ea = 2131887338;
    public static int string_7f120054 = 2131886164;
    public static int string_7f1200bb = 2131886267;
    public static int string_7f12012e = 2131886382;
    public static int string_7f120237 = 2131886647;
    public static int string_7f120345 = 2131886917;
    public static int string_7f1203d3 = 2131887059;
    public static int string_7f12047e = 2131887230;
    public static int string_7f1204eb = 2131887339;
    public static int string_7f120055 = 2131886165;
    public static int string_7f1200bc = 2131886268;
    public static int string_7f120134 = 2131886388;
    public static int string_7f120238 = 2131886648;
    public static int string_7f120346 = 2131886918;
    public static int string_7f1203d4 = 2131887060;
    public static int string_7f120482 = 2131887234;
    public static int string_7f1204ec = 2131887340;
    public static int string_7f120056 = 2131886166;
    public static int string_7f1200bd = 2131886269;
    public static int string_7f120135 = 2131886389;
    public static int string_7f120239 = 2131886649;
    public static int string_7f120347 = 2131886919;
    public static int string_7f1203d5 = 2131887061;
    public static int string_7f120484 = 2131887236;
    public static int string_7f1204ed = 2131887341;
    public static int string_7f120057 = 2131886167;
    public static int string_7f1200be = 2131886270;
    public static int string_7f120138 = 2131886392;
    public static int string_7f12023a = 2131886650;
    public static int string_7f120348 = 2131886920;
    public static int string_7f1203d6 = 2131887062;
    public static int string_7f120485 = 2131887237;
    public static int string_7f1204ee = 2131887342;
    public static int string_7f120058 = 2131886168;
    public static int string_7f1200bf = 2131886271;
    /**
     * 0x164 is 356, giving 2131886436. The field declared eight lines earlier, 0x138 (312), is 44
     * lower, so the step between declarations is not fixed.
     */
    public static int string_7f120164 = 2131886436;
    public static int string_7f12023b = 2131886651;
    public static int string_7f120349 = 2131886921;
    public static int string_7f1203d8 = 2131887064;
    public static int string_7f120486 = 2131887238;
    public static int string_7f1204ef = 2131887343;
    public static int string_7f120059 = 2131886169;
    public static int string_7f1200c0 = 2131886272;
    public static int string_7f120168 = 2131886440;
    public static int string_7f12023f = 2131886655;
    public static int string_7f12034a = 2131886922;
    public static int string_7f1203db = 2131887067;
    public static int string_7f120489 = 2131887241;
    public static int string_7f1204f0 = 2131887344;
    public static int string_7f12005e = 2131886174;
    public static int string_7f1200c1 = 2131886273;
    public static int string_7f120169 = 2131886441;
    /**
     * 0x248 = 512 + 64 + 8 = 584, so the value is 2131886664.
     */
    public static int string_7f120248 = 2131886664;
    public static int string_7f12034b = 2131886923;
    public static int string_7f1203dd = 2131887069;
    public static int string_7f12048e = 2131887246;
    public static int string_7f1204f1 = 2131887345;
    public static int string_7f12005f = 2131886175;
    public static int string_7f1200c2 = 2131886274;
    public static int string_7f12016a = 2131886442;
    public static int string_7f120254 = 2131886676;
    public static int string_7f12034c = 2131886924;
    public static int string_7f1203de = 2131887070;
    public static int string_7f12048f = 2131887247;
    public static int string_7f1204f3 = 2131887347;
    public static int string_7f120060 = 2131886176;
    public static int string_7f1200c3 = 2131886275;
    public static int string_7f12016c = 2131886444;
    public static int string_7f120256 = 2131886678;
    public static int string_7f12034d = 2131886925;
    public static int string_7f1203df = 2131887071;
    public static int string_7f120490 = 2131887248;
    public static int string_7f1204f4 = 2131887348;
    public static int string_7f120061 = 2131886177;
    public static int string_7f1200c5 = 2131886277;
    public static int string_7f120171 = 2131886449;
    public static int string_7f120257 = 2131886679;
    public static int string_7f120357 = 2131886935;
    public static int string_7f1203e0 = 2131887072;
    public static int string_7f120491 = 2131887249;
    public static int string_7f1204f5 = 2131887349;
    public static int string_7f120062 = 2131886178;
    public static int string_7f1200c6 = 2131886278;
    public static int string_7f120177 = 2131886455;
    public static int string_7f12025b = 2131886683;
    public static int string_7f12035b = 2131886939;
    /**
     * 0x3f5 = 768 + 240 + 5 = 1013, so 2131886080 + 1013 = 2131887093.
     */
    public static int string_7f1203f5 = 2131887093;
    public static int string_7f120492 = 2131887250;
    public static int string_7f1204fd = 2131887357;
    public static int string_7f120063 = 2131886179;
    public static int string_7f1200c7 = 2131886279;
    public static int string_7f12017f = 2131886463;
    /**
     * 0x2ad = 512 + 160 + 13 = 685, giving 2131886765.
     */
    public static int string_7f1202ad = 2131886765;
    public static int string_7f12035e = 2131886942;
    public static int string_7f1203f6 = 2131887094;
    public static int string_7f120493 = 2131887251;
    public static int string_7f1204fe = 2131887358;
    public static int string_7f120064 = 2131886180;
    public static int string_7f1200c8 = 2131886280;
    public static int string_7f120180 = 2131886464;
    public static int string_7f1202c5 = 2131886789;
    public static int string_7f120361 = 2131886945;
    public static int string_7f1203f7 = 2131887095;
    public static int string_7f120494 = 2131887252;
    /**
     * 0x4ff is 1279, giving 2131887359. The field with suffix 0x500, declared further down, is
     * exactly one higher at 2131887360, even though the two sit in different parts of the listing.
     */
    public static int string_7f1204ff = 2131887359;

    /**
     * From here on, fields are separated by blank lines, which changes nothing. Static fields are
     * initialised in textual order, but no initialiser reads another field, so reordering or
     * spacing the declarations does not alter any value.
     */
    public static int string_7f120065 = 2131886181;

    public static int string_7f1200c9 = 2131886281;

    public static int string_7f120182 = 2131886466;

    public static int string_7f1202c6 = 2131886790;

    public static int string_7f120362 = 2131886946;

    public static int string_7f1203f8 = 2131887096;

    /**
     * 0x4aa = 1024 + 170 = 1194, so the value is 2131887274.
     */
    public static int string_7f1204aa = 2131887274;

    public static int string_7f120500 = 2131887360;

    public static int string_7f120066 = 2131886182;

    public static int string_7f1200ca = 2131886282;

    public static int string_7f120184 = 2131886468;

    public static int string_7f1202c7 = 2131886791;

    public static int string_7f120367 = 2131886951;

    public static int string_7f1203f9 = 2131887097;

    public static int string_7f1204ab = 2131887275;

    public static int string_7f120505 = 2131887365;

    public static int string_7f120067 = 2131886183;

    public static int string_7f1200cb = 2131886283;

    public static int string_7f120185 = 2131886469;

    public static int string_7f1202c8 = 2131886792;

    public static int string_7f12036b = 2131886955;

    public static int string_7f1203fa = 2131887098;

    public static int string_7f1204ad = 2131887277;

    public static int string_7f120507 = 2131887367;

    public static int string_7f120068 = 2131886184;

    public static int string_7f1200cc = 2131886284;

    public static int string_7f120199 = 2131886489;

    public static int string_7f1202ca = 2131886794;

    public static int string_7f120370 = 2131886960;

    public static int string_7f1203fb = 2131887099;

    public static int string_7f1204ae = 2131887278;

    public static int string_7f120508 = 2131887368;

    public static int string_7f12006a = 2131886186;

    public static int string_7f1200cd = 2131886285;

    public static int string_7f12019a = 2131886490;

    public static int string_7f1202cb = 2131886795;

    public static int string_7f12037c = 2131886972;

    public static int string_7f1203fc = 2131887100;

    public static int string_7f1204af = 2131887279;

    /**
     * 0x510 is 1296, giving 2131886080 + 1296 = 2131887376.
     */
    public static int string_7f120510 = 2131887376;

    public static int string_7f12006b = 2131886187;

    public static int string_7f1200ce = 2131886286;

    public static int string_7f12019c = 2131886492;

    public static int string_7f1202cc = 2131886796;

    public static int string_7f12037d = 2131886973;

    public static int string_7f1203fd = 2131887101;

    public static int string_7f1204b0 = 2131887280;

    /**
     * 0x519 is 1305, giving 2131887385. The gap of nine from 0x510 shows again that entries are
     * sparse.
     */
    public static int string_7f120519 = 2131887385;

    public static int string_7f12006c = 2131886188;

    public static int string_7f1200cf = 2131886287;

    public static int string_7f12019f = 2131886495;

    public static int string_7f1202cd = 2131886797;

    public static int string_7f12037f = 2131886975;

    public static int string_7f1203ff = 2131887103;

    public static int string_7f1204b6 = 2131887286;

    public static int string_7f12051d = 2131887389;

    public static int string_7f12006d = 2131886189;

    public static int string_7f1200d0 = 2131886288;

    public static int string_7f1201a0 = 2131886496;

    public static int string_7f1202ce = 2131886798;

    public static int string_7f120380 = 2131886976;

    public static int string_7f120400 = 2131887104;

    public static int string_7f1204b7 = 2131887287;

    public static int string_7f12051f = 2131887391;

    public static int string_7f12006e = 2131886190;

    public static int string_7f1200d6 = 2131886294;

    /**
     * 0x1be = 256 + 176 + 14 = 446, so the value is 2131886526.
     */
    public static int string_7f1201be = 2131886526;

    public static int string_7f1202d0 = 2131886800;

    public static int string_7f120386 = 2131886982;

    public static int string_7f120401 = 2131887105;

    public static int string_7f1204b8 = 2131887288;

    public static int string_7f120520 = 2131887392;

    public static int string_7f12006f = 2131886191;

    public static int string_7f1200d8 = 2131886296;

    public static int string_7f1201bf = 2131886527;

    public static int string_7f1202d1 = 2131886801;

    public static int string_7f120387 = 2131886983;

    public static int string_7f120404 = 2131887108;

    public static int string_7f1204b9 = 2131887289;

    public static int string_7f120521 = 2131887393;

    public static int string_7f120070 = 2131886192;

    public static int string_7f1200d9 = 2131886297;

    /**
     * 0x203 is 515, giving 2131886595. The field eight declarations earlier, 0x1bf (447), is 68
     * lower.
     */
    public static int string_7f120203 = 2131886595;

    public static int string_7f1202d2 = 2131886802;

    public static int string_7f120388 = 2131886984;

    public static int string_7f120406 = 2131887110;

    public static int string_7f1204ba = 2131887290;

    public static int string_7f120522 = 2131887394;

    public static int string_7f120071 = 2131886193;

    public static int string_7f1200da = 2131886298;

    public static int string_7f120204 = 2131886596;

    public static int string_7f1202d3 = 2131886803;

    public static int string_7f120389 = 2131886985;

    public static int string_7f120407 = 2131887111;

    public static int string_7f1204bd = 2131887293;

    public static int string_7f120523 = 2131887395;

    public static int string_7f120072 = 2131886194;

    public static int string_7f1200dc = 2131886300;

    public static int string_7f120205 = 2131886597;

    /**
     * 0x316 = 768 + 16 + 6 = 790, so the value is 2131886870.
     */
    public static int string_7f120316 = 2131886870;

    public static int string_7f12038b = 2131886987;

    public static int string_7f120408 = 2131887112;

    public static int string_7f1204be = 2131887294;

    public static int string_7f120524 = 2131887396;

    public static int string_7f120073 = 2131886195;

    public static int string_7f1200dd = 2131886301;

    public static int string_7f120207 = 2131886599;

    public static int string_7f120318 = 2131886872;

    public static int string_7f12038c = 2131886988;

    public static int string_7f120409 = 2131887113;

    public static int string_7f1204c0 = 2131887296;

    /**
     * 0x526 is 1318, giving 2131887398.
     */
    public static int string_7f120526 = 2131887398;

    public static int string_7f120074 = 2131886196;

    public static int string_7f1200de = 2131886302;

    public static int string_7f120214 = 2131886612;

    public static int string_7f120319 = 2131886873;

    public static int string_7f120394 = 2131886996;

    public static int string_7f12040b = 2131887115;

    public static int string_7f1204c1 = 2131887297;

    /**
     * 0x527 (1319, value 2131887399) is the highest suffix in the class. It is still 15596248
     * below the int maximum 2147483647, so every value is a positive int.
     */
    public static int string_7f120527 = 2131887399;

    /**
     * From here, each run of declarations holds seven fields instead of eight, because no 0x5xx
     * suffix follows. 0x091 is 145, giving 2131886225, which is 29 above 0x074 declared eight
     * lines earlier.
     */
    public static int string_7f120091 = 2131886225;

    public static int string_7f1200e3 = 2131886307;

    public static int string_7f120218 = 2131886616;

    public static int string_7f12031a = 2131886874;

    public static int string_7f120397 = 2131886999;

    public static int string_7f12040c = 2131887116;

    /**
     * 0x4c4 = 1024 + 192 + 4 = 1220, so the value is 2131887300.
     */
    public static int string_7f1204c4 = 2131887300;

    public static int string_7f120092 = 2131886226;

    public static int string_7f1200e6 = 2131886310;

    public static int string_7f120219 = 2131886617;

    public static int string_7f12031b = 2131886875;

    public static int string_7f12039a = 2131887002;

    public static int string_7f12040d = 2131887117;

    public static int string_7f1204c5 = 2131887301;

    public static int string_7f120093 = 2131886227;

    public static int string_7f1200e7 = 2131886311;

    public static int string_7f12021c = 2131886620;

    public static int string_7f12031d = 2131886877;

    public static int string_7f1203a3 = 2131887011;

    public static int string_7f12040f = 2131887119;

    public static int string_7f1204c6 = 2131887302;

    public static int string_7f120094 = 2131886228;

    public static int string_7f1200e8 = 2131886312;

    public static int string_7f120222 = 2131886626;

    public static int string_7f12031e = 2131886878;

    public static int string_7f1203a5 = 2131887013;

    public static int string_7f120411 = 2131887121;

    public static int string_7f1204c7 = 2131887303;

    public static int string_7f120095 = 2131886229;

    public static int string_7f1200e9 = 2131886313;

    public static int string_7f120223 = 2131886627;

    public static int string_7f12031f = 2131886879;

    public static int string_7f1203a6 = 2131887014;

    public static int string_7f120413 = 2131887123;

    public static int string_7f1204c8 = 2131887304;

    public static int string_7f120098 = 2131886232;

    public static int string_7f1200ea = 2131886314;

    public static int string_7f120224 = 2131886628;

    public static int string_7f120321 = 2131886881;

    public static int string_7f1203a7 = 2131887015;

    public static int string_7f120415 = 2131887125;

    public static int string_7f1204c9 = 2131887305;

    public static int string_7f120099 = 2131886233;

    /**
     * 0x0fe is 254, giving 2131886334.
     */
    public static int string_7f1200fe = 2131886334;

    public static int string_7f120225 = 2131886629;

    public static int string_7f120322 = 2131886882;

    public static int string_7f1203a8 = 2131887016;

    public static int string_7f120416 = 2131887126;

    public static int string_7f1204ca = 2131887306;

    public static int string_7f12009a = 2131886234;

    public static int string_7f120100 = 2131886336;

    public static int string_7f120226 = 2131886630;

    public static int string_7f120323 = 2131886883;

    public static int string_7f1203a9 = 2131887017;

    public static int string_7f120417 = 2131887127;

    public static int string_7f1204cb = 2131887307;

    public static int string_7f12009b = 2131886235;

    public static int string_7f120101 = 2131886337;

    public static int string_7f120227 = 2131886631;

    public static int string_7f120324 = 2131886884;

    public static int string_7f1203ab = 2131887019;

    public static int string_7f120418 = 2131887128;

    public static int string_7f1204cc = 2131887308;

    public static int string_7f12009c = 2131886236;

    public static int string_7f120102 = 2131886338;

    public static int string_7f120228 = 2131886632;

    public static int string_7f120325 = 2131886885;

    public static int string_7f1203ac = 2131887020;

    /**
     * 0x44b = 1024 + 64 + 11 = 1099, so the value is 2131887179.
     */
    public static int string_7f12044b = 2131887179;

    public static int string_7f1204cd = 2131887309;

    /**
     * 0x0a4 is 164, giving 2131886244, exactly one below the field with suffix 0x0a5 near the top
     * of the class.
     */
    public static int string_7f1200a4 = 2131886244;

    public static int string_7f120103 = 2131886339;

    public static int string_7f120229 = 2131886633;

    public static int string_7f120327 = 2131886887;

    public static int string_7f1203af = 2131887023;

    public static int string_7f12044d = 2131887181;

    /**
     * 0x4d5 = 1237, so the value is 2131887317, one below 0x4d6 at the top of the class.
     */
    public static int string_7f1204d5 = 2131887317;
}
