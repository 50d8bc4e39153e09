/*
 * Vertical form of PagedWidget. After each base layout it moves the computed horizontal offset
 * into offsetY and zeroes offsetX. Its baseWidth is the content height.
 */
package unnamed;

public final class VerticalPagedWidget extends PagedWidget {
    public VerticalPagedWidget(Component content, int rootMargin) {
        super(content, 1);
        this.baseWidth = this.bounds.height;
    }

    protected final void layoutPage() {
        super.layoutPage();
        this.offsetY = this.offsetX;
        this.offsetX = 0;
    }

    protected final void layoutWrapped() {
        super.layoutWrapped();
        this.offsetY = this.offsetX;
        this.offsetX = 0;
    }
}
