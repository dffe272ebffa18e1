/*
 * Reads and writes an AwsResponse as XML through TikXml. A map from child tag names to binders
 * drives parsing. Each binder copies one text element into a mutable ValueHolder, and the
 * AwsResponse is built from the holder once the children run out. Serialization writes each
 * non-null field as its own child element inside a PostResponse root or a caller-given root.
 */
package com.rennovik.app.core.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the class name "<model>$$TypeAdapter"
class `AwsResponse$$TypeAdapter` : TypeAdapter<AwsResponse> {
  /**
   * Keyed by exact, case-sensitive tag name; the init block fills it with the four known tags
   * before any parsing happens.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

  override fun fromXml(reader: XmlReader, config: TikXmlConfig): AwsResponse? {
    val valueHolder : ValueHolder = ValueHolder()
    // Attributes on the root are never mapped. Under strict config any attribute not starting with
    // xmlns throws; otherwise each one is skipped.
    while (reader.hasAttribute()) {
      val attributeName : String = reader.nextAttributeName()
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }

    // Each pass handles one child element or one text run. The loop returns only when neither is
    // left.
    while(true) {
      if (reader.hasElement()) {

        reader.beginElement()

        val elementTagName = reader.nextElementName()
        val binder = childElementBinders.get(elementTagName)

        // The binder reads the element's attributes and text, and endElement then closes it. A
        // repeated tag simply overwrites the earlier value.
        if(binder != null) {
          binder.fromXml(reader, config, valueHolder)
          reader.endElement()
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <"+elementTagName+"> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          // Unknown elements are skipped whole, including nested content, so parsing goes on with
          // the next sibling.
          reader.skipRemainingElement()
          continue
        }
      } else {
        if (reader.hasTextContent()) {
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          // Text placed directly inside the root has no field, so it is discarded unless strict
          // config has already thrown.
          reader.skipTextContent()
          continue
        }
        // Tags that never appeared stay null. For example, a PostResponse whose only child is Key
        // with text a.jpg gives key "a.jpg" and null location, bucket and eTag.
        return AwsResponse(valueHolder.location, valueHolder.bucket, valueHolder.key, valueHolder.eTag)
      }
    }
  }

  /**
   * A null value writes nothing at all. A null elementName falls back to the PostResponse root
   * tag.
   */
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: AwsResponse?, elementName: String?) {
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("PostResponse")
      } else {
        writer.beginElement(elementName)
      }

      // Children are written in the order Bucket, ETag, Key, Location, not constructor order. Null
      // fields are omitted entirely rather than written as empty elements.
      if (value.bucket != null) {
        writer.beginElement("Bucket")
        if (value.bucket != null) {
          writer.textContent(value.bucket)
        }
        writer.endElement()
      }

      if (value.eTag != null) {
        writer.beginElement("ETag")
        if (value.eTag != null) {
          writer.textContent(value.eTag)
        }
        writer.endElement()
      }

      if (value.key != null) {
        writer.beginElement("Key")
        if (value.key != null) {
          writer.textContent(value.key)
        }
        writer.endElement()
      }

      if (value.location != null) {
        writer.beginElement("Location")
        if (value.location != null) {
          writer.textContent(value.location)
        }
        writer.endElement()
      }

      writer.endElement()
    }
  }

  /**
   * Mutable accumulator, because the binders fill fields one at a time in document order, while
   * AwsResponse is created through its constructor only at the end.
   */
  class ValueHolder {
    var location : String? = null
    var bucket : String? = null
    var key : String? = null
    var eTag : String? = null
  }

  /**
   * Registers one binder per child tag. The four binders are identical apart from the ValueHolder
   * field each one sets.
   */
  init {

    childElementBinders.put("Bucket", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        // Attributes on a child element are rejected under strict config, except xmlns ones, and
        // skipped otherwise.
        while(reader.hasAttribute()) {
          val attributeName : String = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '"+attributeName+"' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        // Reads the element's text content, which the parent loop's endElement call then closes.
        valueHolder.bucket = reader.nextTextContent()
      }
    })

    childElementBinders.put("ETag", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        while(reader.hasAttribute()) {
          val attributeName : String = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '"+attributeName+"' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        valueHolder.eTag = reader.nextTextContent()
      }
    })

    childElementBinders.put("Key", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        while(reader.hasAttribute()) {
          val attributeName : String = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '"+attributeName+"' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        valueHolder.key = reader.nextTextContent()
      }
    })

    childElementBinders.put("Location", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        while(reader.hasAttribute()) {
          val attributeName : String = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '"+attributeName+"' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        valueHolder.location = reader.nextTextContent()
      }
    })
  }
}
