/*
 * Parses an OCR response JSON object into public final fields: the resolution string, the card
 * number items with their bounding boxes, and an optional expiry item with its box. The
 * constructor reads keys in a fixed order and throws JSONException on the first missing required
 * key or array. Each nested object is parsed by its own small class, and the root object is kept
 * unchanged.
 */
package com.cynovio.android.ocr.api;

import android.graphics.Point;

import app.json.JsonExtractor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class OcrCardResult {

  /**
   * Only this top-level string is kept; fileType and totalCardNum must be present, but their
   * values are read and dropped.
   */
  public final String resolution;
  /**
   * Matches cardNumberBoxes by index, but each array is sized from its own JSON array, so the two
   * lengths can differ.
   */
  public final CardNumberItem[] cardNumbers;
  public final BoundingBox[] cardNumberBoxes;
  /**
   * Null when the response has no usable validThru object.
   */
  public final ValidThruItem validThru;
  public final BoundingBox validThruBox;

  /**
   * The same root object passed to the constructor, held so callers can serialize the whole
   * response later.
   */
  public final JSONObject json;

  /**
   * @param root JSON object.
   * @throws JSONException Throws a JSON exception if an error occurs.
   */
  public OcrCardResult(JSONObject root) throws JSONException {
    /* fileType */
    JsonExtractor.getRequiredString(root, "fileType");

    /* resolution */
    resolution = JsonExtractor.getRequiredString(root, "resolution");

    /* totalCardNum */
    JsonExtractor.getRequiredString(root, "totalCardNum");

    /* cardNums */
    JSONArray cardNumsArray = root.getJSONArray("cardNums");
    cardNumbers = new CardNumberItem[cardNumsArray.length()];
    // Each element must be a JSON object; getJSONObject throws JSONException otherwise, which
    // aborts the whole parse.
    for (int i=0; i < cardNumsArray.length(); i++) { cardNumbers[i] = new CardNumberItem(cardNumsArray.getJSONObject(i)); }

    /* cardNumBoxes */
    JSONArray cardNumBoxesArray = root.getJSONArray("cardNumBoxes");
    cardNumberBoxes = new BoundingBox[cardNumBoxesArray.length()];
    for (int i=0; i < cardNumBoxesArray.length(); i++) { cardNumberBoxes[i] = new BoundingBox(cardNumBoxesArray.getJSONObject(i)); }

    /* validThru */
    JSONObject validThruObject = root.optJSONObject("validThru");
    // optJSONObject gives null for a missing key, a JSON null or a non-object value, so any of
    // these leaves validThru null instead of failing.
    if (validThruObject != null) {
      validThru = new ValidThruItem(validThruObject);
    } else {
      validThru = null;
    }

    /* validThruBox */
    JSONObject validThruBoxObject = root.optJSONObject("validThruBox");
    // Parsed apart from validThru, so either one may be present without the other.
    if (validThruBoxObject != null) {
      validThruBox = new BoundingBox(validThruBoxObject);
    } else {
      validThruBox = null;
    }

    this.json = root;
  }

  public static class CardNumberItem {
    public final String value;
    public final double confidence;

    /**
     * @param json JSON object.
     * @throws JSONException Throws a JSON exception if an error occurs.
     */
    public CardNumberItem(JSONObject json) throws JSONException {
      /* value */
      value = JsonExtractor.getRequiredString(json, "value");

      /* conf */
      confidence = JsonExtractor.getRequiredDouble(json, "conf");
    }
  }

  public static class BoundingBox {

    /**
     * Always four corners in key order: index 0 from x1/y1, up to index 3 from x4/y4; each
     * coordinate must be a required integer.
     */
    public final Point[] points;

    /**
     * @param cardNumberBoxObject JSON object.
     */
    public BoundingBox(JSONObject cardNumberBoxObject) throws JSONException {
      points = new Point[4];
      points[0] = new Point(JsonExtractor.getRequiredInt(cardNumberBoxObject, "x1"), JsonExtractor.getRequiredInt(cardNumberBoxObject, "y1"));
      points[1] = new Point(JsonExtractor.getRequiredInt(cardNumberBoxObject, "x2"), JsonExtractor.getRequiredInt(cardNumberBoxObject, "y2"));
      points[2] = new Point(JsonExtractor.getRequiredInt(cardNumberBoxObject, "x3"), JsonExtractor.getRequiredInt(cardNumberBoxObject, "y3"));
      points[3] = new Point(JsonExtractor.getRequiredInt(cardNumberBoxObject, "x4"), JsonExtractor.getRequiredInt(cardNumberBoxObject, "y4"));
    }
  }

  /**
   * Same shape as CardNumberItem: a required value string and a required conf number.
   */
  public static class ValidThruItem {
    public final String value;
    public final double confidence;

    /**
     * @param json JSON object.
     * @throws JSONException Throws a JSON exception if an error occurs.
     */
    public ValidThruItem(JSONObject json) throws JSONException {
      /* value */
      value = JsonExtractor.getRequiredString(json, "value");

      /* conf */
      confidence = JsonExtractor.getRequiredDouble(json, "conf");
    }
  }

}
