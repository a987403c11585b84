package schnorr.reductions;

import dlog.I_DLog_Challenger;

import ixmeNix.IGroupElement;

import java.math.BigInteger;

import schnorr.I_Schnorr_EUFNMA_Adversary;
import schnorr.Schnorr_PK;

import utils.Pair;

public class Schnorr_EUFNMA_Reduction extends A_Schnorr_EUFNMA_Reduction { 

    public Schnorr_EUFNMA_Reduction(I_Schnorr_EUFNMA_Adversary<IGroupElement, BigInteger> adversary) {
        super(adversary);
    }

    @Override
    public Schnorr_PK<IGroupElement> getChallenge() {
        return null;
    }

    @Override
    public BigInteger hash(String message, IGroupElement randelement) {
        return null;
    }

    @Override
    public BigInteger run(I_DLog_Challenger<IGroupElement> dlogChallenger) {
        Pair<Integer,Integer> p = new Pair<Integer,Integer>(1, 2);
        return null;
    }
}
