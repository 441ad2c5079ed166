/*
 * Gson-mapped payload of a screeners query. The inherited Data wrapper carries an error list and a
 * Screeners body, which reads the "screeners" and "submissions" JSON arrays into lists; each
 * Submission keeps only its numeric "id".
 */
package com.prirelor.core.api.responses.v4.query.sceener;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Screener;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetScreenersResponse extends Data<GetScreenersResponse.Screeners> {

  public GetScreenersResponse() {
  }

  public GetScreenersResponse(List<Error> errors, Screeners data) {
    super(errors, data);
  }

  public static class Screeners {
    @SerializedName("screeners")
    private List<Screener> screeners;
    @SerializedName("submissions")
    private List<Submission> submissions;

    public Screeners() {
    }

    public Screeners(List<Screener> screeners, List<Submission> submissions) {
      this.screeners = screeners;
      this.submissions = submissions;
    }

    public List<Screener> getScreeners() {
      return screeners;
    }

    public List<Submission> getSubmissions() {
      return submissions;
    }
  }

  /**
   * Only the "id" key of a submission is mapped, so Gson skips any other keys in a submission
   * object.
   */
  public static class Submission {
    @SerializedName("id")
    private long id;

    public long getId() {
      return id;
    }
  }
}
