/*
 * Wraps a backend reply in its JSON shape: a list of errors and a data payload of type T.
 * Subclasses fix T, as GetScooterResponsesForInstructionsScreenResponse does, so that Gson can
 * resolve the payload's type.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of a backend response: the operation's data, or the errors it failed with.
 */
public class Data<T> {

    @SerializedName("errors")
    private List<Error> errors;

    @SerializedName("data")
    private T data;

    public Data() {
    }

    public Data(List<Error> errors, T data) {
        this.errors = errors;
        this.data = data;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns true only when errors is non-null and holds at least one entry. A null or empty list
     * counts as success, even when data is also null.
     */
    public boolean didError() {
        return errors != null && !errors.isEmpty();
    }

    @Override
    public String toString() {
        return "Data{errors=" + errors + ", data=" + data + "}";
    }

    /**
     * Holds one backend error: its message and a boxed status that stays null when the JSON has
     * none.
     */
    public static class Error {
        @SerializedName("message")
        private String message;

        @SerializedName("status")
        private Integer status;

        public Error() {
        }

        public Error(String message, Integer status) {
            this.message = message;
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public Integer getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "Error{message='" + message + "', status=" + status + "}";
        }
    }
}
