package busflow;

/**
 * 按业务流（bus flow）组织的环节页及其各页
 */
public interface StepInfoHost {
}
