/*
 * Holds integer identifiers for layouts as public static fields of an abstract class with no
 * methods, so callers read them directly, for example R$layout.layout_7f0d0041. Each field's name
 * repeats its own value in lowercase hexadecimal, and every value shares the upper half 0x7f0d,
 * differing only in the low 16 bits. The fields are not final, so javac does not inline them into
 * other classes, and each read goes through the field at run time. Declaration order does not
 * follow numeric order and the numbering has gaps, so neither a field's position nor arithmetic on
 * one value reliably finds another.
 */
package com.meldenor.school.assignment;

/**
 * Being abstract blocks direct instantiation with new; all 286 members are static, so no instance
 * is ever needed to use them.
 */
public abstract class R$layout {

    /**
     * 0x7f0d0041 is 2131558465 in decimal (0x7f0d × 65536 = 2131558400, plus 0x41 = 65), which is
     * what printing or logging this field shows rather than the hex in the name.
     */
    public static int layout_7f0d0041 = 0x7f0d0041;

    public static int layout_7f0d0042 = 0x7f0d0042;

    /**
     * The value jumps from 0x7f0d0042 to 0x7f0d0052 here, so 0x43 through 0x51 have no field in
     * this class.
     */
    public static int layout_7f0d0052 = 0x7f0d0052;

    public static int layout_7f0d0053 = 0x7f0d0053;

    public static int layout_7f0d0054 = 0x7f0d0054;

    public static int layout_7f0d0055 = 0x7f0d0055;

    public static int layout_7f0d0056 = 0x7f0d0056;

    public static int layout_7f0d0057 = 0x7f0d0057;

    public static int layout_7f0d0058 = 0x7f0d0058;

    public static int layout_7f0d0059 = 0x7f0d0059;

    /**
     * Hex digits a to f appear in lowercase in both the name and the literal, so any lookup by
     * field name has to use the lowercase spelling.
     */
    public static int layout_7f0d005a = 0x7f0d005a;

    public static int layout_7f0d005b = 0x7f0d005b;

    public static int layout_7f0d005c = 0x7f0d005c;

    public static int layout_7f0d005d = 0x7f0d005d;

    public static int layout_7f0d005e = 0x7f0d005e;

    public static int layout_7f0d005f = 0x7f0d005f;

    public static int layout_7f0d0060 = 0x7f0d0060;

    public static int layout_7f0d0061 = 0x7f0d0061;

    public static int layout_7f0d0062 = 0x7f0d0062;

    public static int layout_7f0d0063 = 0x7f0d0063;

    public static int layout_7f0d0064 = 0x7f0d0064;

    public static int layout_7f0d0065 = 0x7f0d0065;

    public static int layout_7f0d0066 = 0x7f0d0066;

    public static int layout_7f0d0067 = 0x7f0d0067;

    public static int layout_7f0d0068 = 0x7f0d0068;

    /**
     * 0x7f0d0069 closes a run of 24 consecutive values that began at 0x7f0d0052.
     */
    public static int layout_7f0d0069 = 0x7f0d0069;

    /**
     * Values drop back to 0x7f0d001c, below every field declared above, so the class is not sorted
     * by value; scanning fields in declaration order while assuming ascending values would stop
     * early and miss entries.
     */
    public static int layout_7f0d001c = 0x7f0d001c;

    public static int layout_7f0d001d = 0x7f0d001d;

    public static int layout_7f0d001e = 0x7f0d001e;

    public static int layout_7f0d001f = 0x7f0d001f;

    public static int layout_7f0d0020 = 0x7f0d0020;

    public static int layout_7f0d0021 = 0x7f0d0021;

    public static int layout_7f0d0022 = 0x7f0d0022;

    public static int layout_7f0d0023 = 0x7f0d0023;

    public static int layout_7f0d0024 = 0x7f0d0024;

    public static int layout_7f0d0025 = 0x7f0d0025;

    public static int layout_7f0d0026 = 0x7f0d0026;

    public static int layout_7f0d0027 = 0x7f0d0027;

    /**
     * 0x7f0d0028 is skipped: the run goes from 0x7f0d0027 straight to 0x7f0d0029.
     */
    public static int layout_7f0d0029 = 0x7f0d0029;

    public static int layout_7f0d002a = 0x7f0d002a;

    public static int layout_7f0d002b = 0x7f0d002b;

    public static int layout_7f0d002c = 0x7f0d002c;

    public static int layout_7f0d002d = 0x7f0d002d;

    public static int layout_7f0d002e = 0x7f0d002e;

    public static int layout_7f0d002f = 0x7f0d002f;

    public static int layout_7f0d0030 = 0x7f0d0030;

    public static int layout_7f0d0031 = 0x7f0d0031;

    public static int layout_7f0d0032 = 0x7f0d0032;

    public static int layout_7f0d0033 = 0x7f0d0033;

    public static int layout_7f0d0034 = 0x7f0d0034;

    /**
     * After 0x7f0d0034 the next value is 0x7f0d0039, leaving 0x35 to 0x38 without a field.
     */
    public static int layout_7f0d0039 = 0x7f0d0039;

    public static int layout_7f0d003a = 0x7f0d003a;

    /**
     * From here four series are interleaved, one field from each in turn: 0x8f, 0xc8, 0xfd, 0x185,
     * then 0x90, 0xc9, 0xfe, 0x18a, and so on, each series rising on its own, so neighbouring
     * lines differ by large and uneven amounts.
     */
    public static int layout_7f0d008f = 0x7f0d008f;

    public static int layout_7f0d00c8 = 0x7f0d00c8;

    public static int layout_7f0d00fd = 0x7f0d00fd;

    public static int layout_7f0d0185 = 0x7f0d0185;

    public static int layout_7f0d0090 = 0x7f0d0090;

    public static int layout_7f0d00c9 = 0x7f0d00c9;

    public static int layout_7f0d00fe = 0x7f0d00fe;

    /**
     * The fourth series does not step by one at first: 0x185 is followed by 0x18a, then 0x18c and
     * 0x18f, before running consecutively from 0x190.
     */
    public static int layout_7f0d018a = 0x7f0d018a;

    public static int layout_7f0d0091 = 0x7f0d0091;

    public static int layout_7f0d00ca = 0x7f0d00ca;

    public static int layout_7f0d00ff = 0x7f0d00ff;

    public static int layout_7f0d018c = 0x7f0d018c;

    public static int layout_7f0d0092 = 0x7f0d0092;

    public static int layout_7f0d00cb = 0x7f0d00cb;

    public static int layout_7f0d0100 = 0x7f0d0100;

    public static int layout_7f0d018f = 0x7f0d018f;

    public static int layout_7f0d0093 = 0x7f0d0093;

    public static int layout_7f0d00cc = 0x7f0d00cc;

    public static int layout_7f0d0101 = 0x7f0d0101;

    public static int layout_7f0d0190 = 0x7f0d0190;

    public static int layout_7f0d0094 = 0x7f0d0094;

    public static int layout_7f0d00cd = 0x7f0d00cd;

    public static int layout_7f0d0102 = 0x7f0d0102;

    public static int layout_7f0d0191 = 0x7f0d0191;

    public static int layout_7f0d0095 = 0x7f0d0095;

    public static int layout_7f0d00ce = 0x7f0d00ce;

    public static int layout_7f0d0103 = 0x7f0d0103;

    public static int layout_7f0d0192 = 0x7f0d0192;

    public static int layout_7f0d0096 = 0x7f0d0096;

    public static int layout_7f0d00cf = 0x7f0d00cf;

    public static int layout_7f0d0104 = 0x7f0d0104;

    public static int layout_7f0d0193 = 0x7f0d0193;

    public static int layout_7f0d0097 = 0x7f0d0097;

    public static int layout_7f0d00d0 = 0x7f0d00d0;

    public static int layout_7f0d0105 = 0x7f0d0105;

    public static int layout_7f0d0194 = 0x7f0d0194;

    public static int layout_7f0d0098 = 0x7f0d0098;

    public static int layout_7f0d00d1 = 0x7f0d00d1;

    public static int layout_7f0d0106 = 0x7f0d0106;

    public static int layout_7f0d0195 = 0x7f0d0195;

    public static int layout_7f0d0099 = 0x7f0d0099;

    public static int layout_7f0d00d2 = 0x7f0d00d2;

    public static int layout_7f0d0107 = 0x7f0d0107;

    public static int layout_7f0d0196 = 0x7f0d0196;

    public static int layout_7f0d009a = 0x7f0d009a;

    public static int layout_7f0d00d3 = 0x7f0d00d3;

    public static int layout_7f0d0108 = 0x7f0d0108;

    public static int layout_7f0d0197 = 0x7f0d0197;

    public static int layout_7f0d009b = 0x7f0d009b;

    public static int layout_7f0d00d4 = 0x7f0d00d4;

    public static int layout_7f0d0109 = 0x7f0d0109;

    public static int layout_7f0d0198 = 0x7f0d0198;

    public static int layout_7f0d009c = 0x7f0d009c;

    public static int layout_7f0d00d5 = 0x7f0d00d5;

    public static int layout_7f0d010a = 0x7f0d010a;

    public static int layout_7f0d0199 = 0x7f0d0199;

    public static int layout_7f0d009d = 0x7f0d009d;

    public static int layout_7f0d00d6 = 0x7f0d00d6;

    public static int layout_7f0d010b = 0x7f0d010b;

    public static int layout_7f0d019a = 0x7f0d019a;

    public static int layout_7f0d009e = 0x7f0d009e;

    public static int layout_7f0d00d7 = 0x7f0d00d7;

    public static int layout_7f0d010c = 0x7f0d010c;

    public static int layout_7f0d019b = 0x7f0d019b;

    public static int layout_7f0d009f = 0x7f0d009f;

    public static int layout_7f0d00d8 = 0x7f0d00d8;

    public static int layout_7f0d010d = 0x7f0d010d;

    public static int layout_7f0d019c = 0x7f0d019c;

    public static int layout_7f0d00a0 = 0x7f0d00a0;

    public static int layout_7f0d00d9 = 0x7f0d00d9;

    public static int layout_7f0d010e = 0x7f0d010e;

    public static int layout_7f0d019d = 0x7f0d019d;

    public static int layout_7f0d00a1 = 0x7f0d00a1;

    public static int layout_7f0d00da = 0x7f0d00da;

    public static int layout_7f0d010f = 0x7f0d010f;

    public static int layout_7f0d019e = 0x7f0d019e;

    public static int layout_7f0d00a2 = 0x7f0d00a2;

    public static int layout_7f0d00db = 0x7f0d00db;

    public static int layout_7f0d0110 = 0x7f0d0110;

    public static int layout_7f0d019f = 0x7f0d019f;

    public static int layout_7f0d00a3 = 0x7f0d00a3;

    public static int layout_7f0d00dc = 0x7f0d00dc;

    public static int layout_7f0d0111 = 0x7f0d0111;

    public static int layout_7f0d01a0 = 0x7f0d01a0;

    public static int layout_7f0d00a4 = 0x7f0d00a4;

    public static int layout_7f0d00dd = 0x7f0d00dd;

    public static int layout_7f0d0112 = 0x7f0d0112;

    public static int layout_7f0d01a1 = 0x7f0d01a1;

    public static int layout_7f0d00a5 = 0x7f0d00a5;

    public static int layout_7f0d00de = 0x7f0d00de;

    /**
     * The third series skips 0x7f0d0113 here, going from 0x0112 to 0x0114.
     */
    public static int layout_7f0d0114 = 0x7f0d0114;

    public static int layout_7f0d01a2 = 0x7f0d01a2;

    public static int layout_7f0d00a6 = 0x7f0d00a6;

    public static int layout_7f0d00df = 0x7f0d00df;

    public static int layout_7f0d0115 = 0x7f0d0115;

    public static int layout_7f0d01a3 = 0x7f0d01a3;

    public static int layout_7f0d00a7 = 0x7f0d00a7;

    public static int layout_7f0d00e0 = 0x7f0d00e0;

    public static int layout_7f0d0116 = 0x7f0d0116;

    public static int layout_7f0d01a4 = 0x7f0d01a4;

    public static int layout_7f0d00a8 = 0x7f0d00a8;

    public static int layout_7f0d00e1 = 0x7f0d00e1;

    public static int layout_7f0d0117 = 0x7f0d0117;

    public static int layout_7f0d01a5 = 0x7f0d01a5;

    /**
     * A fifth series joins at 0x7f0d006a and leads each group of five from here on; its next value
     * is 0x7f0d0076, so 0x6b to 0x75 have no field.
     */
    public static int layout_7f0d006a = 0x7f0d006a;

    public static int layout_7f0d00a9 = 0x7f0d00a9;

    public static int layout_7f0d00e2 = 0x7f0d00e2;

    public static int layout_7f0d0118 = 0x7f0d0118;

    public static int layout_7f0d01a6 = 0x7f0d01a6;

    public static int layout_7f0d0076 = 0x7f0d0076;

    public static int layout_7f0d00aa = 0x7f0d00aa;

    public static int layout_7f0d00e3 = 0x7f0d00e3;

    public static int layout_7f0d0119 = 0x7f0d0119;

    public static int layout_7f0d01a7 = 0x7f0d01a7;

    public static int layout_7f0d0077 = 0x7f0d0077;

    public static int layout_7f0d00ab = 0x7f0d00ab;

    public static int layout_7f0d00e4 = 0x7f0d00e4;

    public static int layout_7f0d011a = 0x7f0d011a;

    public static int layout_7f0d01a8 = 0x7f0d01a8;

    public static int layout_7f0d0078 = 0x7f0d0078;

    public static int layout_7f0d00ac = 0x7f0d00ac;

    public static int layout_7f0d00e5 = 0x7f0d00e5;

    public static int layout_7f0d011b = 0x7f0d011b;

    public static int layout_7f0d01a9 = 0x7f0d01a9;

    public static int layout_7f0d0079 = 0x7f0d0079;

    public static int layout_7f0d00ad = 0x7f0d00ad;

    public static int layout_7f0d00e6 = 0x7f0d00e6;

    public static int layout_7f0d011c = 0x7f0d011c;

    public static int layout_7f0d01aa = 0x7f0d01aa;

    public static int layout_7f0d007a = 0x7f0d007a;

    public static int layout_7f0d00ae = 0x7f0d00ae;

    public static int layout_7f0d00e7 = 0x7f0d00e7;

    public static int layout_7f0d011d = 0x7f0d011d;

    public static int layout_7f0d01ab = 0x7f0d01ab;

    public static int layout_7f0d007b = 0x7f0d007b;

    public static int layout_7f0d00af = 0x7f0d00af;

    public static int layout_7f0d00e8 = 0x7f0d00e8;

    public static int layout_7f0d011e = 0x7f0d011e;

    public static int layout_7f0d01ac = 0x7f0d01ac;

    public static int layout_7f0d007c = 0x7f0d007c;

    public static int layout_7f0d00b0 = 0x7f0d00b0;

    public static int layout_7f0d00e9 = 0x7f0d00e9;

    public static int layout_7f0d011f = 0x7f0d011f;

    public static int layout_7f0d01ad = 0x7f0d01ad;

    public static int layout_7f0d007d = 0x7f0d007d;

    public static int layout_7f0d00b1 = 0x7f0d00b1;

    /**
     * Within each group of five the order is fifth series, then the first three, then the fourth,
     * so 0x7d, 0xb1, 0xea, 0x120, 0x1ae form one group.
     */
    public static int layout_7f0d00ea = 0x7f0d00ea;

    public static int layout_7f0d0120 = 0x7f0d0120;

    public static int layout_7f0d01ae = 0x7f0d01ae;

    public static int layout_7f0d007e = 0x7f0d007e;

    public static int layout_7f0d00b2 = 0x7f0d00b2;

    /**
     * The third series skips 0x7f0d00eb, going from 0x00ea to 0x00ec.
     */
    public static int layout_7f0d00ec = 0x7f0d00ec;

    public static int layout_7f0d0121 = 0x7f0d0121;

    public static int layout_7f0d01af = 0x7f0d01af;

    public static int layout_7f0d007f = 0x7f0d007f;

    /**
     * The second series skips 0x7f0d00b3, going from 0x00b2 to 0x00b4.
     */
    public static int layout_7f0d00b4 = 0x7f0d00b4;

    public static int layout_7f0d00ed = 0x7f0d00ed;

    public static int layout_7f0d0122 = 0x7f0d0122;

    public static int layout_7f0d01b0 = 0x7f0d01b0;

    public static int layout_7f0d0080 = 0x7f0d0080;

    public static int layout_7f0d00b5 = 0x7f0d00b5;

    public static int layout_7f0d00ee = 0x7f0d00ee;

    public static int layout_7f0d0123 = 0x7f0d0123;

    public static int layout_7f0d01b1 = 0x7f0d01b1;

    public static int layout_7f0d0081 = 0x7f0d0081;

    /**
     * The second series jumps again, from 0x00b5 to 0x00b9, leaving 0xb6 to 0xb8 without a field.
     */
    public static int layout_7f0d00b9 = 0x7f0d00b9;

    public static int layout_7f0d00ef = 0x7f0d00ef;

    public static int layout_7f0d0124 = 0x7f0d0124;

    /**
     * The fourth series jumps from 0x01b1 to 0x01b5, so 0x1b2 to 0x1b4 are absent.
     */
    public static int layout_7f0d01b5 = 0x7f0d01b5;

    public static int layout_7f0d0082 = 0x7f0d0082;

    public static int layout_7f0d00ba = 0x7f0d00ba;

    public static int layout_7f0d00f0 = 0x7f0d00f0;

    public static int layout_7f0d0125 = 0x7f0d0125;

    public static int layout_7f0d01b6 = 0x7f0d01b6;

    public static int layout_7f0d0083 = 0x7f0d0083;

    public static int layout_7f0d00bb = 0x7f0d00bb;

    public static int layout_7f0d00f1 = 0x7f0d00f1;

    public static int layout_7f0d0126 = 0x7f0d0126;

    public static int layout_7f0d01b7 = 0x7f0d01b7;

    public static int layout_7f0d0084 = 0x7f0d0084;

    public static int layout_7f0d00bc = 0x7f0d00bc;

    public static int layout_7f0d00f2 = 0x7f0d00f2;

    public static int layout_7f0d0127 = 0x7f0d0127;

    /**
     * The fourth series skips 0x1b8 and 0x1b9, going from 0x01b7 to 0x01ba.
     */
    public static int layout_7f0d01ba = 0x7f0d01ba;

    public static int layout_7f0d0085 = 0x7f0d0085;

    public static int layout_7f0d00bd = 0x7f0d00bd;

    public static int layout_7f0d00f3 = 0x7f0d00f3;

    public static int layout_7f0d0128 = 0x7f0d0128;

    public static int layout_7f0d01bb = 0x7f0d01bb;

    public static int layout_7f0d0086 = 0x7f0d0086;

    public static int layout_7f0d00be = 0x7f0d00be;

    public static int layout_7f0d00f4 = 0x7f0d00f4;

    public static int layout_7f0d0129 = 0x7f0d0129;

    public static int layout_7f0d01bc = 0x7f0d01bc;

    public static int layout_7f0d0087 = 0x7f0d0087;

    public static int layout_7f0d00bf = 0x7f0d00bf;

    public static int layout_7f0d00f5 = 0x7f0d00f5;

    public static int layout_7f0d012a = 0x7f0d012a;

    public static int layout_7f0d01bd = 0x7f0d01bd;

    public static int layout_7f0d0088 = 0x7f0d0088;

    public static int layout_7f0d00c0 = 0x7f0d00c0;

    public static int layout_7f0d00f6 = 0x7f0d00f6;

    public static int layout_7f0d012b = 0x7f0d012b;

    public static int layout_7f0d01be = 0x7f0d01be;

    public static int layout_7f0d0089 = 0x7f0d0089;

    /**
     * The second series skips 0x7f0d00c1, going from 0x00c0 to 0x00c2.
     */
    public static int layout_7f0d00c2 = 0x7f0d00c2;

    public static int layout_7f0d00f7 = 0x7f0d00f7;

    public static int layout_7f0d012c = 0x7f0d012c;

    public static int layout_7f0d01bf = 0x7f0d01bf;

    public static int layout_7f0d008a = 0x7f0d008a;

    public static int layout_7f0d00c3 = 0x7f0d00c3;

    public static int layout_7f0d00f8 = 0x7f0d00f8;

    public static int layout_7f0d012d = 0x7f0d012d;

    public static int layout_7f0d01c0 = 0x7f0d01c0;

    public static int layout_7f0d008b = 0x7f0d008b;

    public static int layout_7f0d00c4 = 0x7f0d00c4;

    public static int layout_7f0d00f9 = 0x7f0d00f9;

    public static int layout_7f0d012e = 0x7f0d012e;

    /**
     * The fourth series likewise skips 0x7f0d01c1, going from 0x01c0 to 0x01c2.
     */
    public static int layout_7f0d01c2 = 0x7f0d01c2;

    public static int layout_7f0d008c = 0x7f0d008c;

    public static int layout_7f0d00c5 = 0x7f0d00c5;

    public static int layout_7f0d00fa = 0x7f0d00fa;

    public static int layout_7f0d012f = 0x7f0d012f;

    public static int layout_7f0d01c3 = 0x7f0d01c3;

    public static int layout_7f0d008d = 0x7f0d008d;

    public static int layout_7f0d00c6 = 0x7f0d00c6;

    public static int layout_7f0d00fb = 0x7f0d00fb;

    /**
     * The fourth series jumps from 0x7f0d012f to 0x7f0d0183 here, a gap of 0x54, the widest inside
     * any series.
     */
    public static int layout_7f0d0183 = 0x7f0d0183;

    public static int layout_7f0d01c4 = 0x7f0d01c4;

    public static int layout_7f0d008e = 0x7f0d008e;

    public static int layout_7f0d00c7 = 0x7f0d00c7;

    public static int layout_7f0d00fc = 0x7f0d00fc;

    public static int layout_7f0d0184 = 0x7f0d0184;

    /**
     * Last field and the highest value in the class, 0x7f0d01c5, which is 2131558853 in decimal
     * (2131558400 plus 453); like every field above, its name matches its value exactly.
     */
    public static int layout_7f0d01c5 = 0x7f0d01c5;
}
