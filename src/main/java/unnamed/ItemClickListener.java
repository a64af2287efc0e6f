/*
 * Item click action chosen by kind, fed by BaseRecyclerAdapter with the tapped position.
 */
package unnamed;

public final class ItemClickListener {

    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onItemClick(BaseRecyclerAdapter adapter, int position) {
        switch (kind) {
            // Kind 7 passes the tapped string to the sheet's selectCallback before dismissing it;
            // other kinds ignore the click.
            case 7: {
                BgPictureSheetDialog sheet = (BgPictureSheetDialog) target;
                sheet.selectCallback.onSelect(adapter.list.get(position));
                sheet.dismiss();
                break;
            }
        }
    }
}
