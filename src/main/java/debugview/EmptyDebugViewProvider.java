package debugview;

import androidx.media3.common.DebugViewProvider;

/** Empty implementation of {@link DebugViewProvider}.*/
public final class EmptyDebugViewProvider implements DebugViewProvider {}
