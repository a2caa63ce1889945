// Stand-in for the unserved Firebase Remote Config: one set of config values and the time it was fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its constructor is public here; the SDK's is private and reached through newBuilder.
 */
public class ConfigContainer {
  public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

  private final JSONObject configsJson;
  private final Date fetchTime;

  /** The experiments, personalization, template version and rollouts serve server features only and are not kept. */
  public ConfigContainer(JSONObject configsJson, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata,
      long templateVersionNumber, JSONArray rolloutMetadata) throws JSONException {
    this.configsJson = configsJson;
    this.fetchTime = fetchTime;
  }

  public JSONObject getConfigs() {
    return configsJson;
  }

  public Date getFetchTime() {
    return fetchTime;
  }
}
