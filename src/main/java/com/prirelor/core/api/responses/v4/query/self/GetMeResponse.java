/*
 * Gson-mapped payload of a query for the current user: Data wraps an error list and a Self body
 * whose "self" JSON object is read into a Me, and toString renders that Me inside a Self{...}
 * wrapper.
 */
package com.prirelor.core.api.responses.v4.query.self;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Me;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMeResponse extends Data<GetMeResponse.Self> {

  public GetMeResponse() {
  }

  public GetMeResponse(List<Error> errors, Self data) {
    super(errors, data);
  }

  public static class Self {
    @SerializedName("self")
    private Me me;

    public Self() {
    }

    public Self(Me me) {
      this.me = me;
    }

    public Me getMe() {
      return me;
    }

    @Override public String toString() {
      return "Self{" +
          "me=" + me +
          '}';
    }
  }
}
