/*
 * View contract for visibility, selection and enabled state, and for binding a ViewModel.
 */
package taldanex;

public interface Presenter {
    void setVisible(boolean visible);
    void bind(ViewModel viewModel);
    void setSelected(boolean selected);
    void setEnabled(boolean enabled);
}
