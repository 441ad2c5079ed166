/*
 * A channel message with topic, event, payload and ref, mapped by Jackson. Fields absent from the
 * JSON are ignored rather than failing deserialization. The accessors for ref, status and reason
 * read from the payload.
 */
package org.valvitix.channels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Envelope {
  @JsonProperty("topic")
  private String topic;

  @JsonProperty("event")
  private String event;

  @JsonProperty("payload")
  private JsonNode payload;

  @JsonProperty("ref")
  private String ref;

  public Envelope() {
  }

  public Envelope(String topic, String event, JsonNode payload, String ref) {
    this.topic = topic;
    this.event = event;
    this.payload = payload;
    this.ref = ref;
  }

  public String getTopic() {
    return topic;
  }

  public String getEvent() {
    return event;
  }

  public JsonNode getPayload() {
    return payload;
  }

  public String getRef() {
    // When the top-level ref is null, the value comes from the payload's "ref" field. In that case
    // payload must not be null.
    if (ref != null)
      return ref;

    JsonNode node = payload.get("ref");
    // textValue() gives null for a node that is not a JSON string, so a numeric ref yields null.
    return node != null ? node.textValue() : null;
  }

  public String getResponseStatus() {
    // payload must be non-null here, and also in getReason.
    JsonNode node = payload.get("status");
    return node == null ? null : node.textValue();
  }

  public String getReason() {
    JsonNode node = payload.get("reason");
    return node == null ? null : node.textValue();
  }

  @Override
  public String toString() {
    // ref is left out of the string form.
    return "Envelope{" +
            "topic='" + topic + '\'' +
            ", event='" + event + '\'' +
            ", payload=" + payload +
            '}';
  }
}
