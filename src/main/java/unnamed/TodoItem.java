/*
 * A mutable holder for one to-do entry, with every field public and no logic.
 */
package unnamed;

public class TodoItem {

    public String id;
    public long widgetSerialId;
    public String content;
    public int status;
    public long createTime;
    public long updateTime;
    public int quadrant;
    public int sortOrder;
}
