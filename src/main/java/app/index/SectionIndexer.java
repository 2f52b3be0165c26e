/*
 * Lets an adapter report its sections and which positions are section headers.
 */
package app.index;

import java.util.List;

public interface SectionIndexer {
    List<?> getSections();
    boolean isSectionHeader(int position);
}
