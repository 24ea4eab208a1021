package request;

import java.util.HashMap;
import java.util.Map;

/** What one request is built from. */
public class RequestData {
    public String host;
    public String path;
    public Map<String, String> query;
    public HashMap<String, String> headers;
}
