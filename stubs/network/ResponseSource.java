// Stand-in for Fast Android Networking's ResponseType (com.androidnetworking.common.ResponseType),
// which no registry serves, under the name that app.text.AppUtils gives it: only the constant it names.
package network;

public enum ResponseSource {
    OK_HTTP_RESPONSE
}
