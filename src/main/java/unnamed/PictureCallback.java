package unnamed;

public final class PictureCallback {

    public final int kind;
    public final Object target;

    public PictureCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSelect(String path) {
        switch (kind) {
            // Any other kind does nothing, and for kind 3 a target that is not a StyleFeature
            // throws ClassCastException.
            case 3: {
                ((StyleFeature) target).notifyStyle("bg", "asset://" + path);
                break;
            }
        }
    }
}
