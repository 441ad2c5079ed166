/*
 * Models the reply to a snippets query: a Data whose Snippets payload holds the list that Gson
 * reads from the snippets key, reached through getData().getSnippets().
 */
package com.prirelor.core.api.responses.v4.query.mission;

import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.Snippet;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSnippetsResponse extends Data<GetSnippetsResponse.Snippets> {
    public GetSnippetsResponse() {
        super();
    }

    public GetSnippetsResponse(List<Error> errors, Snippets data) {
        super(errors, data);
    }

    public static class Snippets {

        /**
         * Null rather than an empty list when the snippets key is absent; an empty JSON array
         * gives an empty list.
         */
        @SerializedName("snippets")
        private List<Snippet> snippets;

        public Snippets() {
            super();
        }

        public Snippets(List<Snippet> snippets) {
            super();

            this.snippets = snippets;
        }

        public List<Snippet> getSnippets() {
            return snippets;
        }

        @Override
        public String toString() {
            return "Snippets{" +
                    "snippets=" + snippets +
                    '}';
        }
    }
}
