/*
 * Maps string resource names to integer identifiers through public static int fields on an
 * abstract class with no instance members, so it is only read statically. The fields are not
 * final, so they are not compile-time constants: each use reads the current field value, and none
 * can serve as a switch case label. The fields fall into five letter-suffixed groups whose value
 * ranges do not overlap, so every identifier is distinct.
 */
package com.meldenor.school.assignment.core.ui;

public abstract class R$string {
  /**
   * In the upper block without a digit suffix, values rise from A (2131886309) to Z (2131886408).
   * This block sits directly above the lower block, whose last value is 2131886308.
   */
  public static int stringIdUpperA = 2131886309;

  public static int stringIdUpperB = 2131886313;

  public static int stringIdUpperC = 2131886315;

  public static int stringIdUpperD = 2131886331;

  public static int stringIdUpperE = 2131886332;

  public static int stringIdUpperF = 2131886334;

  public static int stringIdUpperG = 2131886345;

  public static int stringIdUpperH = 2131886347;

  public static int stringIdUpperI = 2131886348;

  public static int stringIdUpperJ = 2131886350;

  public static int stringIdUpperK = 2131886351;

  public static int stringIdUpperL = 2131886352;

  public static int stringIdUpperM = 2131886353;

  public static int stringIdUpperN = 2131886357;

  public static int stringIdUpperO = 2131886366;

  /**
   * P through Z take the eleven consecutive values 2131886398 to 2131886408.
   */
  public static int stringIdUpperP = 2131886398;

  public static int stringIdUpperQ = 2131886399;

  public static int stringIdUpperR = 2131886400;

  public static int stringIdUpperS = 2131886401;

  public static int stringIdUpperT = 2131886402;

  public static int stringIdUpperU = 2131886403;

  public static int stringIdUpperV = 2131886404;

  public static int stringIdUpperW = 2131886405;

  public static int stringIdUpperX = 2131886406;

  public static int stringIdUpperY = 2131886407;

  public static int stringIdUpperZ = 2131886408;

  /**
   * In the lower block, values rise from 2131886116 at A to 2131886308 at Z, so it comes before
   * the upper block numerically even though it is declared after it.
   */
  public static int stringIdLowerA = 2131886116;

  public static int stringIdLowerB = 2131886120;

  public static int stringIdLowerC = 2131886176;

  /**
   * D through S form an unbroken run from 2131886209 to 2131886224, sixteen fields for sixteen
   * values.
   */
  public static int stringIdLowerD = 2131886209;

  public static int stringIdLowerE = 2131886210;

  public static int stringIdLowerF = 2131886211;

  public static int stringIdLowerG = 2131886212;

  public static int stringIdLowerH = 2131886213;

  public static int stringIdLowerI = 2131886214;

  public static int stringIdLowerJ = 2131886215;

  public static int stringIdLowerK = 2131886216;

  public static int stringIdLowerL = 2131886217;

  public static int stringIdLowerM = 2131886218;

  public static int stringIdLowerN = 2131886219;

  public static int stringIdLowerO = 2131886220;

  public static int stringIdLowerP = 2131886221;

  public static int stringIdLowerQ = 2131886222;

  public static int stringIdLowerR = 2131886223;

  public static int stringIdLowerS = 2131886224;

  /**
   * T follows S with a jump from 2131886224 to 2131886296, the largest gap inside this block.
   */
  public static int stringIdLowerT = 2131886296;

  public static int stringIdLowerU = 2131886299;

  public static int stringIdLowerV = 2131886300;

  public static int stringIdLowerW = 2131886305;

  public static int stringIdLowerX = 2131886306;

  public static int stringIdLowerY = 2131886307;

  public static int stringIdLowerZ = 2131886308;

  /**
   * In the upper block with suffix 0, values rise from 2131886974 to 2131887080. This range lies
   * above the lower suffix-0 block and below the suffix-1 block.
   */
  public static int stringIdUpperA0 = 2131886974;

  public static int stringIdUpperB0 = 2131886975;

  public static int stringIdUpperC0 = 2131886978;

  public static int stringIdUpperD0 = 2131886981;

  public static int stringIdUpperE0 = 2131886984;

  public static int stringIdUpperF0 = 2131886988;

  public static int stringIdUpperG0 = 2131886989;

  public static int stringIdUpperH0 = 2131886991;

  public static int stringIdUpperI0 = 2131887000;

  public static int stringIdUpperJ0 = 2131887001;

  /**
   * K0 through U0 are consecutive, from 2131887035 to 2131887045.
   */
  public static int stringIdUpperK0 = 2131887035;

  public static int stringIdUpperL0 = 2131887036;

  public static int stringIdUpperM0 = 2131887037;

  public static int stringIdUpperN0 = 2131887038;

  public static int stringIdUpperO0 = 2131887039;

  public static int stringIdUpperP0 = 2131887040;

  public static int stringIdUpperQ0 = 2131887041;

  public static int stringIdUpperR0 = 2131887042;

  public static int stringIdUpperS0 = 2131887043;

  public static int stringIdUpperT0 = 2131887044;

  public static int stringIdUpperU0 = 2131887045;

  public static int stringIdUpperV0 = 2131887056;

  public static int stringIdUpperW0 = 2131887073;

  public static int stringIdUpperX0 = 2131887076;

  public static int stringIdUpperY0 = 2131887077;

  public static int stringIdUpperZ0 = 2131887080;

  /**
   * The lower block with suffix 0 starts at 2131886409, one past stringIdUpperZ, and climbs to
   * 2131886971, just under stringIdUpperA0 at 2131886974.
   */
  public static int stringIdLowerA0 = 2131886409;

  public static int stringIdLowerB0 = 2131886410;

  public static int stringIdLowerC0 = 2131886411;

  public static int stringIdLowerD0 = 2131886412;

  public static int stringIdLowerE0 = 2131886413;

  /**
   * F0 jumps to 2131886903 from 2131886413 at E0.
   */
  public static int stringIdLowerF0 = 2131886903;

  public static int stringIdLowerG0 = 2131886904;

  public static int stringIdLowerH0 = 2131886926;

  public static int stringIdLowerI0 = 2131886927;

  public static int stringIdLowerJ0 = 2131886944;

  public static int stringIdLowerK0 = 2131886949;

  public static int stringIdLowerL0 = 2131886951;

  public static int stringIdLowerM0 = 2131886952;

  public static int stringIdLowerN0 = 2131886955;

  public static int stringIdLowerO0 = 2131886959;

  /**
   * P0 through Z0 run without gaps from 2131886961 to 2131886971.
   */
  public static int stringIdLowerP0 = 2131886961;

  public static int stringIdLowerQ0 = 2131886962;

  public static int stringIdLowerR0 = 2131886963;

  public static int stringIdLowerS0 = 2131886964;

  public static int stringIdLowerT0 = 2131886965;

  public static int stringIdLowerU0 = 2131886966;

  public static int stringIdLowerV0 = 2131886967;

  public static int stringIdLowerW0 = 2131886968;

  public static int stringIdLowerX0 = 2131886969;

  public static int stringIdLowerY0 = 2131886970;

  public static int stringIdLowerZ0 = 2131886971;

  /**
   * The suffix-1 block has lower letters A to X only. It starts at 2131887081, one past
   * stringIdUpperZ0, and is the highest range in the class.
   */
  public static int stringIdLowerA1 = 2131887081;

  public static int stringIdLowerB1 = 2131887082;

  public static int stringIdLowerC1 = 2131887083;

  public static int stringIdLowerD1 = 2131887090;

  public static int stringIdLowerE1 = 2131887119;

  public static int stringIdLowerF1 = 2131887120;

  public static int stringIdLowerG1 = 2131887121;

  public static int stringIdLowerH1 = 2131887122;

  /**
   * I1 through S1 are eleven consecutive values, from 2131887167 to 2131887177.
   */
  public static int stringIdLowerI1 = 2131887167;

  public static int stringIdLowerJ1 = 2131887168;

  public static int stringIdLowerK1 = 2131887169;

  public static int stringIdLowerL1 = 2131887170;

  public static int stringIdLowerM1 = 2131887171;

  public static int stringIdLowerN1 = 2131887172;

  public static int stringIdLowerO1 = 2131887173;

  public static int stringIdLowerP1 = 2131887174;

  public static int stringIdLowerQ1 = 2131887175;

  public static int stringIdLowerR1 = 2131887176;

  public static int stringIdLowerS1 = 2131887177;

  public static int stringIdLowerT1 = 2131887209;

  public static int stringIdLowerU1 = 2131887219;

  public static int stringIdLowerV1 = 2131887220;

  public static int stringIdLowerW1 = 2131887221;

  /**
   * This is the largest value in the class, 2131887231, and it ends the suffix-1 block at X
   * because there is no Y1 or Z1 field.
   */
  public static int stringIdLowerX1 = 2131887231;
}
