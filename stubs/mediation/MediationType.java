// Stand-in for the ad SDK's mediation modes: MEDIATION_DROP takes two ad unit ids, tried in turn.
package mediation;

public enum MediationType {
    MEDIATION_DROP(2);

    // How many ad unit ids the mode takes, under the two names the screens read.
    public final int idCount;
    public final int keyCount;

    MediationType(int count) {
        this.idCount = count;
        this.keyCount = count;
    }
}
