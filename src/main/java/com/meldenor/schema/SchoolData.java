/*
 * Bundles search criteria: country code, province, city, a free-text query and a result limit.
 */
package com.meldenor.schema;

public class SchoolData {
  public String countryCode;

  public String province;

  public String city;

  public String query;

  public int limit;

  /**
   * The pref argument is stored as province.
   */
  public static SchoolData create(String code, String pref, String city,
      String query, int limit) {
    SchoolData data = new SchoolData();
    data.countryCode = code;
    data.province = pref;
    data.city = city;
    data.query = query;
    data.limit = limit;
    return data;
  }
}
