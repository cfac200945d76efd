// Stand-in for Fast Android Networking's request (com.androidnetworking.common.ANRequest), which no
// registry serves, under the name that app.text.AppUtils gives it: only the field it reads, the kind
// of response the request hands back.
package network;

public class RequestExecutor {
    public ResponseSource responseSource;
}
