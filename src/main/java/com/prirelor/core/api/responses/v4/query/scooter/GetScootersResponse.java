/*
 * Gson-mapped payload of a scooters query. Data wraps an error list and a Scooters body holding
 * the "scooters" and "submissions" arrays. Each Submission carries its Response list under
 * "responses", which AnswersTransform turns into db answers tagged "scooter".
 */
package com.prirelor.core.api.responses.v4.query.scooter;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Response;
import com.prirelor.core.api.model.Scooter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetScootersResponse extends Data<GetScootersResponse.Scooters> {

  public GetScootersResponse() {
  }

  public GetScootersResponse(List<Error> errors, Scooters data) {
    super(errors, data);
  }

  public static class Scooters {

    @SerializedName("scooters")
    private List<Scooter> scooters;
    @SerializedName("submissions")
    private List<Submission> submissions;

    public Scooters() {
    }

    public Scooters(List<Scooter> scooters, List<Submission> submissions) {
      this.scooters = scooters;
      this.submissions = submissions;
    }

    public List<Scooter> getScooters() {
      return scooters;
    }

    public List<Submission> getSubmissions() {
      return submissions;
    }
  }

  /**
   * When "responses" is missing from the JSON the list stays null, and AnswersTransform treats
   * that as an empty list.
   */
  public static class Submission {

    @SerializedName("responses")
    private List<Response> responses;

    public Submission() {
    }

    public Submission(List<Response> responses) {
      this.responses = responses;
    }

    public List<Response> getResponses() {
      return responses;
    }
  }
}
