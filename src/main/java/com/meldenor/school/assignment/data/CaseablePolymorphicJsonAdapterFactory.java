package com.meldenor.school.assignment.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A JsonAdapter.Factory that creates JsonAdapters for polymorphic types.
 * This factory supports a default type for labels (AKA case) that are not registered.
 */
public final class CaseablePolymorphicJsonAdapterFactory<T> implements JsonAdapter.Factory {

  /**
   * Creates a new polymorphic type adapter factory for {@code baseType} with no subtypes. Add
   * subtypes by calling {@link #withSubtype}.
   *
   * <p>The labels of subtypes will be added into the Json with key labelKey.
   */
  public static <T> CaseablePolymorphicJsonAdapterFactory<T> of(Class<T> baseType, String labelKey) {
    if (baseType == null) throw new NullPointerException("baseType == null");
    if (labelKey == null) throw new NullPointerException("labelKey == null");
    // Starts with empty lists. withSubtype and withDefaultType always return new factories, so an
    // existing factory never changes.
    return new CaseablePolymorphicJsonAdapterFactory<>(
        baseType, labelKey, Collections.<String>emptyList(),
        Collections.<Type>emptyList(), null, false);
  }

  public final Class<T> baseType;
  public final String labelKey;
  public final List<String> labels;
  // List of original subtype Type.
  public final List<Type> subtypes;
  public final Type defaultType;
  // By default, defaultType is set only if it is defined by user.
  // If defaultType is defined by user, we mark fallbackEnabled as true.
  public final boolean fallbackEnabled;

  public CaseablePolymorphicJsonAdapterFactory(Class<T> baseType, String labelKey,
      List<String> labels, List<Type> subtypes, Type defaultType, boolean fallbackEnabled) {
    this.baseType = baseType;
    this.labelKey = labelKey;
    this.labels = labels;
    this.subtypes = subtypes;
    this.defaultType = defaultType;
    this.fallbackEnabled = fallbackEnabled;
  }

  @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
      Moshi moshi) {
    // Matches only the exact base type with no qualifier annotations. Returning null lets Moshi
    // try its next factory.
    if (Types.getRawType(type) != baseType || !annotations.isEmpty()) {
      return null;
    }

    // Adapters are built in list order, so index i lines up across labels, subtypes and
    // subtypeAdapters.
    List<JsonAdapter<Object>> subtypeAdapters = new ArrayList<>(subtypes.size());
    for (int i = 0, size = subtypes.size(); i < size; i++) {
      subtypeAdapters.add(moshi.adapter(subtypes.get(i)));
    }
    JsonAdapter<Object> defaultAdapter =
        defaultType != null ? moshi.adapter(defaultType) : null;
    JsonAdapter<Object> adapter = new CaseablePolymorphicJsonAdapter(
        labelKey, labels, subtypes, subtypeAdapters, defaultAdapter, fallbackEnabled);
    // nullSafe reads JSON null as null and writes a null value as null, so toJson never receives
    // null.
    return adapter.nullSafe();
  }

  /**
   * Returns a new factory that decodes instances of {@code type} when the {@code labelKey} is set
   * to be {@code label}.
   * This also registers that {@code type} will be encoded with adding {@code label}
   * to the {@code labelKey} field.
   */
  public CaseablePolymorphicJsonAdapterFactory<T> withSubtype(Class<? extends T> subtype,
      String label) {
    if (subtype == null) throw new NullPointerException("subtype == null");
    if (label == null) throw new NullPointerException("label == null");
    // Duplicate labels are rejected. If a subtype is registered twice, toJson uses its first
    // label.
    if (labels.contains(label)) {
      throw new IllegalArgumentException("Labels must be unique.");
    }

    // Copies both lists so the receiving factory keeps its own registrations.
    List<String> labels = new ArrayList<>(this.labels);
    labels.add(label);
    List<Type> subtypes = new ArrayList<>(this.subtypes);
    subtypes.add(subtype);
    return new CaseablePolymorphicJsonAdapterFactory<>(
        baseType, labelKey, labels, subtypes, defaultType, fallbackEnabled);
  }

  /**
   * Returns a new factory that uses {@code defaultType} to decode json with an unregistered label
   * and to encode, without a label, instances of unregistered subtypes.
   */
  public CaseablePolymorphicJsonAdapterFactory<T> withDefaultType(Class<? extends T> defaultType) {
    // Setting a default always turns fallback on. A later call replaces the earlier default.
    return new CaseablePolymorphicJsonAdapterFactory<>(
        baseType, labelKey, labels, subtypes, defaultType, true);
  }

  public static final class CaseablePolymorphicJsonAdapter extends JsonAdapter<Object> {
    public final String labelKey;
    public final JsonReader.Options labelOptions;
    public final JsonReader.Options valueOptions;
    public final List<String> labels;
    public final List<Type> subtypes;
    public final List<JsonAdapter<Object>> subtypeAdapters;
    public final JsonAdapter<Object> defaultAdapter;
    public final boolean fallbackEnabled;

    public CaseablePolymorphicJsonAdapter(String labelKey, List<String> labels, List<Type> subtypes,
        List<JsonAdapter<Object>> subtypeAdapters,
        JsonAdapter<Object> defaultAdapter, final boolean fallbackEnabled) {
      this.labelKey = labelKey;
      this.labels = labels;
      this.subtypes = subtypes;
      this.subtypeAdapters = subtypeAdapters;
      this.defaultAdapter = defaultAdapter;
      this.fallbackEnabled = fallbackEnabled;
      // valueOptions keeps the order of labels, so the index from selectString is also the index
      // into subtypeAdapters.
      this.labelOptions = JsonReader.Options.of(labelKey);
      this.valueOptions = JsonReader.Options.of(labels.toArray(new String[0]));
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
      // Reads the label from a peeked copy, so the chosen adapter still gets the whole object,
      // label field included.
      JsonReader peeked = reader.peekJson();
      Object result;
      int labelIndex;
      // Fields other than the label must not fail the scan, whatever setting the caller's reader
      // has.
      peeked.setFailOnUnknown(false);
      try {
        labelIndex = readLabelIndex(peeked);
      } finally {
        // Closes the peeked reader even when reading the label throws.
        peeked.close();
      }
      // -1 here means fallback is on. The default adapter decodes the object, or with no default
      // the object is skipped and read as null.
      if (labelIndex == -1) {
        if (defaultAdapter != null) {
          result = defaultAdapter.fromJson(reader);
        } else {
          reader.skipValue();
          result = null;
        }
      } else {
        result = subtypeAdapters.get(labelIndex).fromJson(reader);
      }

      return result;
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
      // Looks up the exact runtime class, so a subclass of a registered subtype counts as
      // unregistered.
      Class<?> subtype = value.getClass();
      int labelIndex = subtypes.indexOf(subtype);
      JsonAdapter<Object> adapter;
      String label;
      if (labelIndex == -1) {
        if (!fallbackEnabled) {
          throw new IllegalArgumentException("Expected one of " + subtypes
              + " but found " + value + ", a " + value.getClass() + ". Register this subtype.");
        }
        label = null;
        adapter = defaultAdapter;
      } else {
        label = labels.get(labelIndex);
        adapter = subtypeAdapters.get(labelIndex);
      }
      writer.beginObject();
      if (label != null) {
        writer.name(labelKey).value(label);
      }
      // Flattening merges the subtype's fields into this object. A label "a" with field x=1 gives
      // {"<labelKey>":"a","x":1} rather than a nested object.
      int flattenToken = writer.beginFlatten();
      adapter.toJson(writer, value);
      writer.endFlatten(flattenToken);
      writer.endObject();
    }

    /**
     * Finds the label at labelKey and returns its index among the registered labels.
     * If the label is not registered, returns -1 when fallback is enabled
     * and throws a JsonDataException otherwise.
     * Throws a JsonDataException if labelKey is missing.
     */
    public final int readLabelIndex(JsonReader reader) throws IOException {
      // Stops at the first labelKey entry and leaves the remaining fields unread. The label value
      // must be a string.
      int labelIndex = -1;
      reader.beginObject();
      while (reader.hasNext()) {
        // searches for the label key
        if (reader.selectName(labelOptions) == -1) {
          reader.skipName();
          reader.skipValue();
          continue;
        }
        // searches for the label we know in registered subtypes
        labelIndex = reader.selectString(valueOptions);
        if (labelIndex == -1 && !fallbackEnabled) {
          // selectString does not consume the value when no label matches, so nextString can still
          // show the unmatched value.
          throw new JsonDataException("Expected one of "
              + labels + " for key '" + labelKey + "' but found '" + reader.nextString()
              + "'. Register a subtype for this label.");
        }
        return labelIndex;
      }

      // Reached when the object has no labelKey. This throws even when fallback is enabled.
      throw new JsonDataException("Missing label for " + labelKey);
    }

    @Override public String toString() {
      return "CaseablePolymorphicJsonAdapter(" + labelKey + ")";
    }
  }
}
