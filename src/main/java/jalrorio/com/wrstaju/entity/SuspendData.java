/*
 * Pairs a TaibenModel with an int showType, and names three values for showType: typeNone 0,
 * typeBig 1 and typeMin 2. The no-argument constructor starts at typeNone and leaves data null;
 * the two-argument one takes both as given.
 */
package jalrorio.com.wrstaju.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuspendData {
    private int showType;

    private TaibenModel data;

    public TaibenModel getData() {
        return this.data;
    }

    public int getShowType() {
        return this.showType;
    }

    public void setData(TaibenModel data) {
        this.data = data;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public SuspendData(int showType, TaibenModel data) {
        super();
        this.showType = showType;
        this.data = data;
    }

    public SuspendData() {
        this.showType = typeNone;
    }

    public static final int typeNone = 0;
    public static final int typeBig = 1;
    public static final int typeMin = 2;
    /**
     * Companion has no members; this single static instance is built through its marker
     * constructor.
     */
    public static final SuspendData.Companion Companion = new SuspendData.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
