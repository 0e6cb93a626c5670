package kjc.sjjw.bean;

/**
 * Holds a token and a message returned together, and the verdict of a real-name check: type is
 * "success" when the check ran, and info is then "0" when the person passed and "1" when not; with
 * type "error", info holds the error text.
 */
public class RenZheng {

    private String type;
    private String info;

    private String toKen;
    private String message;

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToKen() {
        return toKen;
    }

    public void setToKen(String toKen) {
        this.toKen = toKen;
    }

}
